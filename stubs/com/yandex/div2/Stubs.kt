// Stand-in for Yandex DivKit's com.yandex.div2 (not served here; a..h are R8-renamed validators): only the members this project calls.
package com.yandex.div2

object ColorVariable {
    fun b(v: String) = false
}

object DictVariable {
    fun a(v: String) = false
    fun b(v: String) = false
}

/**
 * Every check here returns false for any value, while DivKit's edge-inset validators accept any
 * value of zero or more.
 */
object DivAbsoluteEdgeInsets {
    fun a(v: Long) = false
    fun b(v: Long) = false
    fun c(v: Long) = false
    fun d(v: Long) = false
    fun e(v: Long) = false
    fun f(v: Long) = false
    fun g(v: Long) = false
    fun h(v: Long) = false
}

object DivAbsoluteEdgeInsetsTemplate {
    fun a(v: Long) = false
    fun b(v: Long) = false
    fun c(v: Long) = false
    fun d(v: Long) = false
    fun e(v: Long) = false
    fun f(v: Long) = false
    fun g(v: Long) = false
    fun h(v: Long) = false
}

object DivAccessibility {
    fun a(v: String) = false
    fun b(v: String) = false
    fun c(v: String) = false
    fun d(v: String) = false
    fun e(v: String) = false
    fun f(v: String) = false
}

object DivAccessibilityTemplate {
    fun a(v: String) = false
    fun b(v: String) = false
    fun c(v: String) = false
    fun e(v: String) = false
    fun f(v: String) = false
}
