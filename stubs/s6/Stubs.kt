// Stand-in for R8-obfuscated runnable lambdas filed under s6 (not served): only the members this project calls.
package s6

class i_2(k: Int, a: Any?, b: Any?) : Runnable {
    override fun run() {}
}
