// Stand-in for R8-renamed WorkManager internals (androidx.work.*_2: the Logger): only the members this project calls.
package androidx.work

class t_2 {
    fun a() {}
    fun b() {}
    fun b(t: Throwable?) {}
    fun d(t: Throwable?) {}

    companion object {
        @JvmStatic
        fun c() = t_2()
    }
}

class s_2
