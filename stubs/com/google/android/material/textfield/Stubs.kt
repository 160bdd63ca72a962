// Stand-in for an R8-merged interface filed under com.google.android.material.textfield (not Material's public API): only the members this project calls.
package com.google.android.material.textfield

interface x_2 {
    fun evaluate(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean
}

open class l_2 {
    @JvmField var v: android.view.accessibility.AccessibilityManager? = null
    @JvmField var w: Any? = null
    val isAttachedToWindow = false
}

open class c_2 {
    fun t(visible: Boolean) {}
    fun u() = false
}

open class i_2 {
    @JvmField var l = false
    @JvmField var m = false
    fun q() {}
    fun t(showing: Boolean) {}
}
