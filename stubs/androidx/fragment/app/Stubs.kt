// Stand-in for R8-merged classes filed under androidx.fragment.app (not AndroidX's public API): only the members this project calls.
package androidx.fragment.app

open class p1_2 {
    fun a() {}
}

/** Firebase Functions' call step: calls the callable named name with data. */
class e_2(
    private val functions: com.google.firebase.functions.FirebaseFunctions, private val name: String,
    private val data: Any?, options: eb.l_2, kind: Int,
) : com.google.android.gms.tasks.Continuation<Any?, com.google.android.gms.tasks.Task<Any?>> {
    override fun then(task: com.google.android.gms.tasks.Task<Any?>) = functions.call(name, data)
}
