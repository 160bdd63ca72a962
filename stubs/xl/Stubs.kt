// Stand-in for R8-obfuscated kotlinx.coroutines internals filed under xl (not served): only the members this project calls.
package xl

class h_2 {
    fun b() {}
}
