// Stand-in for R8-obfuscated Firebase In-App Messaging internals filed under tb (not served): only the members this project calls.
package tb

class b0_2(c: Any?, t: com.google.android.gms.tasks.Task<Any?>, l: Any?, k: Int) :
    com.google.android.gms.tasks.OnSuccessListener<Any?> {
    override fun onSuccess(r: Any?) {}
}

abstract class f_2 {
    abstract val b: android.content.Context
}

class i0_2 {
    var a: Any? = null
}

abstract class p0_2 {
    abstract val a: W

    interface W {
        fun b(r: Any?): Any?
    }
}

class x_2(k: Int, c: Any?, r: Any?)
