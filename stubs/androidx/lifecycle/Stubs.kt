// Stand-in for R8-merged classes filed under androidx.lifecycle (not AndroidX's public API): only the members this project calls.
package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface g1_2

object s0_2 {
    fun e(o: g1_2): Any? = null
}

class n0_2 : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

@Suppress("DEPRECATION")
class o0_2(kind: Int) : android.app.Fragment()
