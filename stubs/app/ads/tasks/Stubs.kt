// Stand-in for AndroidX insets/content-info/animation internals filed under app.ads.tasks next to AdLoadTask (not in the tree): only the members this project calls.
package app.ads.tasks

import android.content.ClipData
import android.view.ContentInfo
import android.view.View
import androidx.core.view.WindowInsetsCompat
import animation.AnimationTarget
import app.graphics.Insets

interface InsetsListener {
    fun applyInsets(v: View, insetsCompat: WindowInsetsCompat): WindowInsetsCompat
}

interface ContentInfoCompatImpl {
    fun getSource(): Int
    fun getClipData(): ClipData
    fun getFlags(): Int
    fun getContentInfo(): ContentInfo?
}

open class InsetsBuilderImpl {
    fun setInsets(insets: Insets) {}
}

object InsetsDispatcher {
    fun dispatchApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets
}

object AnimationSetup {
    fun applyTo(view: View, target: AnimationTarget) {}
}

class w_2(a: Int, b: Int)

object a1_2 {
    val a = java.util.WeakHashMap<Any?, Any?>()
}

/** Runs ML Kit's identify task into its completion source. */
class p1_2(
    model: Any?, token: Any?, source: Any?, private val task: java.util.concurrent.Callable<String>,
    private val completion: com.google.android.gms.tasks.TaskCompletionSource<String>,
) : Runnable {
    override fun run() {
        try {
            completion.setResult(task.call())
        } catch (e: Exception) {
            completion.setException(e)
        }
    }
}
