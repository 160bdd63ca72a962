// Stand-in for R8-obfuscated Kotlin reflection type refiners filed under gl (not served): only the members this project calls.
package gl

abstract class i_2
