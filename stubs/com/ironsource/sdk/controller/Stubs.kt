// Stand-in for the IronSource SDK's com.ironsource.sdk.controller (not served here): only the members this project calls.
package com.ironsource.sdk.controller

class m_2 {
    fun a(m: m_2?) {}

    class b_2(a: String?, b: String?) {
        fun a(): m_2? = null
    }
}

class v_2 {
    lateinit var V: m_2

    fun r(): String? = null
}
