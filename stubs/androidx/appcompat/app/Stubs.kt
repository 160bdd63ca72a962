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
    var c: Any? = null
    var d: Any? = null
    var f: Any? = null
    fun p(c: Class<*>): Any? = null

    companion object {
        /** The binding of an included font item: d its tile, f its label. */
        @JvmStatic
        fun n(view: android.view.View) = e_2(view).apply {
            d = view.findViewById(com.zalrerel.typingassistant.R.id.fontTile)
            f = view.findViewById(com.zalrerel.typingassistant.R.id.fontLabel)
        }

        /** The binding of an included dropdown selector: c its card, f its value text. */
        @JvmStatic
        fun m(view: android.view.View) = e_2(view).apply {
            c = view
            f = view.findViewById(com.zalrerel.typingassistant.R.id.valueText)
        }
    }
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
