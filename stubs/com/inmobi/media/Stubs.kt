// Stand-in for the InMobi SDK's com.inmobi.media (not served here): only the members this project calls.
package com.inmobi.media

import android.app.ApplicationExitInfo
import android.content.Context
import android.view.WindowInsets
import com.inmobi.commons.core.configs.AdConfig

/**
 * Empty InMobi media classes: every function here ignores its arguments and does nothing, and none
 * of these classes holds any data.
 */
object a1_2 {
    fun b(g: g_2?, s: String?) {}
}

class b2_2

class b7_2 {
    companion object {
        fun a(b: b7_2?, c: Context?) {}
        fun a(b: b7_2?, c: Context?, s: String?, u: u6_2?) {}
    }
}

class b8_2 {
    companion object {
        fun a(b: b8_2?, d: de_2?) {}
    }
}

class b9_2

class c9_2

class de_2

class e_2

class e5_2

class f2_2

class g_2

class gb_2 {
    companion object {
        fun a(g: gb_2?, s: String?) {}
    }
}

class gd_2 {
    companion object {
        fun a(g: gd_2?, a: Any?) {}
    }
}

object h2_2 {
    fun a(f: f2_2?, e: e5_2?) {}
}

class h9_2

class j8_2 {
    companion object {
        fun a(a: Any?, j: j8_2?) {}
    }
}

class k6_2 {
    companion object {
        fun a(k: k6_2?, h: h9_2?) {}
    }
}

object l9_2 {
    fun a(b: b9_2?, c: c9_2?) {}
}

class n6_2 {
    companion object {
        fun a(n: n6_2?, b: b2_2?) {}
    }
}

object p3_2 {
    fun a(w: WindowInsets?, c: Context?) {}
}

class pb_2 {
    companion object {
        fun a(p: pb_2?, r: rb_2?) {}
    }
}

class rb_2

class s0_2 {
    companion object {
        fun a(s: s0_2?, i: ApplicationExitInfo?) {}
    }
}

class u6_2

class v7_2 {
    companion object {
        fun a(z: z1_2?, v: v7_2?) {}
    }
}

class vc_2

class w0_2 {
    class c {
        companion object {
            fun a(x: Context?, c: c?) {}
        }
    }
}

object xd_2 {
    fun b(e: e_2?, c: AdConfig?, y: yd_2?, f: e5_2?) {}
}

class yd_2

class z1_2

object v0_2 {
    fun a(info: com.google.android.gms.appset.AppSetIdInfo) {}
}

open class c8

open class o8 {
    companion object {
        @JvmStatic fun a(view: o8, action: c8, clicked: android.view.View) {}
    }
}
