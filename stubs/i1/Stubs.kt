// Stand-in for R8-obfuscated androidx.navigation runtime internals filed under i1 (not served): only the members this project calls.
package i1

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavigatorProvider

open class u_2 {
    var a: Context? = null
    val u = NavigatorProvider()
    var n: LifecycleOwner? = null
    val r = object : LifecycleObserver {}
    var o: v_2? = null
    val g = ArrayList<Any?>()
    var d: Bundle? = null
    var e: Array<Parcelable>? = null
    val m = HashMap<String, ri.j_2>()
    val l = HashMap<Int, String>()
    var f = false
    val B: Lazy<Any?> = lazyOf(null)
    fun p(a: Any?, b: Bundle?) {}
}

class h0_2(c: Context) : u_2()

class i0_2(a: Context?, b: Any?) {
    fun b(id: Int): Any? = null
}

class v_2 {
    companion object {
        val e: Any? = null
    }
}
