// Stand-in for R8-obfuscated kotlinx flow operator filed under tl (not served): only the members this project calls.
package tl

class w_2(a: Any?, b: Any?, c: Int)
