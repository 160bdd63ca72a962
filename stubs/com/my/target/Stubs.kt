// Stand-in for the myTarget SDK's com.my.target (not served here): only the members this project calls.
package com.my.target

import android.content.Context

class aa_2

class b5_2 {
    companion object {
        fun a(b: b5_2?, c: Context?) {}
    }
}

class ca_2 {
    companion object {
        fun a(c: ca_2?, l: List<*>?, m: Map<*, *>?, x: Context?) {}
        fun b(c: ca_2?, a: aa_2?, m: Map<*, *>?, x: Context?) {}
    }
}

class e5_2 {
    class a_2
}

class f2_2 {
    companion object {
        fun b(f: f2_2?, c: Context?) {}
    }
}

class ja_2 {
    companion object {
        fun a(j: ja_2?, c: Context?) {}
        fun b(j: ja_2?, s: String?) {}
    }
}

class k1_2 {
    companion object {
        fun b(k: k1_2?, m: Map<*, *>?) {}
    }
}

class n2_2 {
    companion object {
        fun b(n: n2_2?, s: String?, a: e5_2.a_2?, c: Context?) {}
    }
}

class pa_2 {
    companion object {
        fun b(p: pa_2?, s: String?, a: e5_2.a_2?, c: Context?) {}
    }
}

open class y3

open class g {
    companion object {
        @JvmStatic fun a(menu: g, action: com.my.target.common.menu.MenuAction, view: android.view.View) {}
    }
}

open class j4 {
    companion object {
        @JvmStatic fun a(view: j4, banner: y3, clicked: android.view.View) {}
    }
}

class a7_2 {
    fun b() {}
}

class b8_2 {
    fun a() {}
}

open class q_2

class c3_2 : q_2()

class h3_2 : q_2()

class u2_2 : q_2()

class m_2

class e0_2 {
    class e_2 {
        interface a_2 {
            fun a()
        }
    }

    companion object {
        fun g(e: e0_2) {}
    }
}

class f3 {
    interface b_2 {
        fun a()
    }
}

class j7_2 {
    companion object {
        fun a(j: j7_2, b: Boolean) {}
    }
}

class l_2 {
    interface b_2 {
        fun a(b: Boolean)
    }
}

class n4_2 {
    fun h() {}
}

class o2_2 {
    interface b_2 {
        fun c()
    }
}

class r0_2 {
    interface a_2 {
        fun a(s: q_2, d: m_2)
    }
}

class v_2 {
    interface a_2 {
        fun a()
    }
}

class z0_2 {
    interface a_2 {
        fun a()
    }
}

class InstreamResearch {
    companion object {
        fun a(r: InstreamResearch, s: h3_2, d: m_2) {}
    }
}
