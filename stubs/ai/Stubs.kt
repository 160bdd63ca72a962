// Stand-in for R8-obfuscated reactive-stream helpers filed under ai (not served): only the members this project calls.
package ai

object b_2 {
    val d: Any? = null
}
