// Stand-in for an ad refresh guard (made-up package guards): only the members this project calls.
package guards

class RefreshGuard(owner: Any?)
