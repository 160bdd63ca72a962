/*
 * Dispatches one deferred call chosen by an integer code. Each instance holds the code, a receiver
 * and one argument, and run casts both to the types that code expects before passing them to a
 * static helper or member. Because the casts happen only inside run, a mismatched pair fails with
 * a ClassCastException when the runnable executes, not when it is built. A few codes do their work
 * inline, such as running a task and then a latch-bound TaskRunnable, or attaching views.
 */
package norvetec

import android.app.ApplicationExitInfo
import android.content.Context
import android.view.WindowInsets
import com.inmobi.media.a1_2
import com.inmobi.media.b2_2
import com.inmobi.media.b7_2
import com.inmobi.media.b8_2
import com.inmobi.media.b9_2
import com.inmobi.media.c9_2
import com.inmobi.media.de_2
import com.inmobi.media.e5_2
import com.inmobi.media.f2_2
import com.inmobi.media.g_2
import com.inmobi.media.gb_2
import com.inmobi.media.gd_2
import com.inmobi.media.h2_2
import com.inmobi.media.h9_2
import com.inmobi.media.j8_2
import com.inmobi.media.k6_2
import com.inmobi.media.l9_2
import com.inmobi.media.n6_2
import com.inmobi.media.p3_2
import com.inmobi.media.pb_2
import com.inmobi.media.rb_2
import com.inmobi.media.s0_2
import com.inmobi.media.v7_2
import com.inmobi.media.vc_2
import com.inmobi.media.w0_2
import com.inmobi.media.z1_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.ld_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.sdk.controller.m_2
import com.ironsource.sdk.controller.v_2
import com.ironsource.yc_2
import com.my.target.b5_2
import com.my.target.ja_2
import com.my.target.k1_2
import com.yandex.mobile.ads.impl.m5_2
import java.util.concurrent.CountDownLatch
import tasks.TaskRunnable

/** Runs one of several SDK callbacks, selected by [kind], on [target] with [argument]. */
class AdCallbackRunnable(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : Runnable {

    /**
     * Runs on whichever thread invokes it and keeps no state beyond the three constructor values,
     * so running it twice repeats the call.
     */
    override fun run() {
        // Codes 0 to 28 each have a branch. Any other value, negatives included, reaches the final
        // branch, whose cast to a nullable Map lets a null argument through.
        when (kind) {
            0 -> com.inmobi.ads.controllers.e_2.m(
                target as com.inmobi.ads.controllers.e_2,
                argument as com.inmobi.ads.banner.a_2
            )
            1 -> com.inmobi.ads.controllers.e_2.l(target as com.inmobi.ads.controllers.e_2, argument as String)
            2 -> com.inmobi.ads.controllers.e_2.j(target as com.inmobi.ads.controllers.e_2, argument as vc_2)
            3 -> a1_2.b(target as g_2, argument as String)
            4 -> b7_2.a(target as b7_2, argument as Context)
            5 -> b8_2.a(target as b8_2, argument as de_2)
            6 -> gb_2.a(target as gb_2, argument as String)
            // The argument is forwarded uncast, so any type or null reaches gd_2.a.
            7 -> gd_2.a(target as gd_2, argument)
            8 -> h2_2.a(target as f2_2, argument as e5_2)
            // Only the argument is cast here; the receiver is passed on as Any?.
            9 -> j8_2.a(target, argument as j8_2)
            10 -> k6_2.a(target as k6_2, argument as h9_2)
            11 -> l9_2.a(target as b9_2, argument as c9_2)
            12 -> n6_2.a(target as n6_2, argument as b2_2)
            13 -> p3_2.a(target as WindowInsets, argument as Context)
            14 -> pb_2.a(target as pb_2, argument as rb_2)
            15 -> s0_2.a(target as s0_2, argument as ApplicationExitInfo)
            16 -> v7_2.a(target as z1_2, argument as v7_2)
            17 -> w0_2.c.a(target as Context, argument as w0_2.c)
            18 -> InMobiSdk.c(target as SdkInitializationListener, argument as String)
            19 -> {
                val task = target as Runnable
                val latch = argument as CountDownLatch
                // The task runs first, and the TaskRunnable built with the latch and code 6 runs
                // only after task.run returns normally, so a throwing task skips it.
                task.run()
                TaskRunnable(latch, 6).run()
            }
            20 -> {
                // The script is prefixed with the javascript: scheme, so "f()" is sent as
                // "javascript:f()".
                val script = argument as String
                (target as ld_2).c.loadUrl("javascript:" + script)
            }
            21 -> LevelPlayNativeAd.b(target as LevelPlayNativeAd, argument as IronSourceError)
            22 -> {
                val s = argument as String
                val controller = target as v_2
                controller.V.a(m_2.b_2(s, controller.r()).a())
            }
            23 -> {
                val inst = target as yc_2
                val activity = argument as TestSuiteActivity
                // Order matters: d is added to c before c is attached to the activity's container.
                inst.c?.addView(inst.d)
                activity.container.addView(inst.c)
            }
            // Fully qualified names here and in codes 0 to 2 and 26 separate these classes from
            // same-named ones in other imported packages.
            24 -> com.monetization.ads.banner.a_2.b(
                target as com.monetization.ads.banner.a_2,
                argument as m5_2
            )
            25 -> b5_2.a(target as b5_2, argument as Context)
            26 -> com.my.target.f2_2.b(target as com.my.target.f2_2, argument as Context)
            27 -> ja_2.b(target as ja_2, argument as String)
            28 -> ja_2.a(target as ja_2, argument as Context)
            else -> k1_2.b(target as k1_2, argument as Map<*, *>?)
        }
    }
}
