// Stand-in for R8-obfuscated Firebase Remote Config component classes filed under hc (not served): only the members this project calls.
package hc

interface f_2 {
    fun a(): A

    interface A {
        val k: K
    }

    interface K {
        val b: Any?
        val d: Any?
        val f: Any?
    }
}
