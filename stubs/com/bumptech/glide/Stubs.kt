// Stand-in for R8-merged classes filed under com.bumptech.glide (not Glide's public API): only the members this project calls.
package com.bumptech.glide

import android.net.Uri
import android.view.InputEvent
import androidx.datastore.dataStoreFile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface c_2 {
    companion object {
        fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    }
}

open class d_2 {
    companion object {
        fun o(p0: Any?): Any? = null
        fun A(c: android.content.Context, n: String) = c.dataStoreFile(n)

        fun i(): Boolean = false
    }
    open suspend fun G(): Any? = null
    open suspend fun c0(uri: Uri, event: InputEvent?): Any? = null
    open suspend fun d0(uri: Uri): Any? = null
}

class j_2(size: Int) {
    fun n(task: Runnable, listener: Any?) = fd.a_2.instance.c.a.get().execute(task)
}
