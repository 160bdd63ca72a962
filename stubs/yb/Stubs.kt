// Stand-in for R8-obfuscated Firebase component deferred-provider interfaces filed under yb (not served): only the members this project calls.
package yb

interface a_2<T> {
    fun b(p: c_2<T>)
}

interface c_2<T> {
    fun get(): T
}
