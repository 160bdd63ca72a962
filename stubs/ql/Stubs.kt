// Stand-in for R8-obfuscated kotlinx.coroutines and app helpers filed under ql (not served): only the members this project calls.
package ql

typealias y_2 = kotlinx.coroutines.CoroutineName

object h0_2 {
    val a = kotlinx.coroutines.Dispatchers.Default
    val b = kotlinx.coroutines.Dispatchers.IO
}

object a0_2 {
    fun y(n: String, k: Any?, p: Array<am.g_2>, b: Any?): am.g_2? = null
}

class g_2 {
    fun resumeWith(r: Any?) {}
}
