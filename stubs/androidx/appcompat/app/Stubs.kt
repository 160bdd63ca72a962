// Stand-in for R8-merged classes filed under androidx.appcompat.app (not AndroidX's public API): only the members this project calls.
package androidx.appcompat.app

import android.content.Context
import androidx.core.view.WindowInsetsCompat
import com.appodeal.ads.LocationData
import com.appodeal.ads.RestrictedData

open class b0_2(val c: Any? = null, kind: Int = 0) {
    fun n(continuation: Any?): Any? = null
}

open class e_2(p0: Any?, p1: Any? = null, p2: Int = 0) {
    fun p(c: Class<*>): Any? = null
}

fun e_2(context: Context, data: RestrictedData): LocationData = LocationData()

open class p0_2 {
    fun K(insets: WindowInsetsCompat, rect: Any?): Int = 0
}

class z_2(private val p0: Any?, p1: Int = 0) : Runnable {
    @JvmField
    var c: Any? = null
    fun q(): WindowInsetsCompat = p0 as WindowInsetsCompat
    override fun run() {}
}

class v_2(p0: Any?, p1: Any?, p2: Any?, p3: Any?)
