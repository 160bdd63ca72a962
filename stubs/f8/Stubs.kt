// Stand-in for R8-obfuscated media3 common utilities filed under f8 (not served): only the members this project calls.
package f8

object c0_2 {
    fun k(v: Long, a: Long, b: Long) = 0L
}

interface j_2<T> {
    fun invoke(t: T)
}

object m_2 {
    fun f() {}
}
