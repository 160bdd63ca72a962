// Stand-in for R8-obfuscated Kotlin reflection internals filed under kj (not served): only the members this project calls.
package kj

import java.lang.reflect.WildcardType

open class h0_2 {
    fun d(): Any? = null
}

object t1_2 {
    fun a(x: Any?): Any? = null
}

open class l0_2

class k0_2(o: l0_2)

open class n0_2

class m0_2(o: n0_2)

open class p0_2

class o0_2(o: p0_2)

abstract class r1_2 {
    abstract val b: WildcardType
}

class q1_2(t: fl.b0_2, a: Any?)
