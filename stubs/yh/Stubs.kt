// Stand-in for R8-obfuscated reactive function interfaces filed under yh (not served): only the members this project calls.
package yh

interface c_2<T> {
    fun e(t: T): Boolean
}

interface d_2<T, R> {
    fun apply(t: T): R
}
