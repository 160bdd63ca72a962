// Stand-in for R8-obfuscated kotlinx.coroutines Main dispatcher loader filed under vl (not served): only the members this project calls.
package vl

object t_2 {
    val a get() = kotlinx.coroutines.Dispatchers.Main
}
