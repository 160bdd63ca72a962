// Stand-in for R8-obfuscated kotlinx.serialization JSON elements filed under dm (not served): only the members this project calls.
package dm

abstract class j_2
