// Stand-in for a cache size policy filed under app.policy (not served here): only the members this project calls.
package app.policy

class SizePolicy
