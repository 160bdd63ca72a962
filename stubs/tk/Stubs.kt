// Stand-in for R8-obfuscated Kotlin reflection constant values filed under tk (not served): only the members this project calls.
package tk

open class b_2

class i_2(a: Any?, b: Any?)
