/*
 * Gives each Robolectric test the app's Application, its preferences and a MainActivity built
 * through an ActivityController, along with helpers that drain the main looper. Before each test,
 * newProcess clears process-wide singletons. The test then calls start, and after it closeApp
 * tears the activity down. A test must call start before it uses activity, screen, first or
 * binding. Both click and waitUntil idle the main looper after acting, so posted work and
 * listeners have run before any assertion reads the screen.
 */
package com.zalrerel.typingassistant

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalrerel.typingassistant.fragments.firstFragment.FirstFragment
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import prefs.SubscriptionPrefs
import app.api.ConfigHelper
import ui.host.ThemeHolder

/** The app as Android starts it: the manifest's Application, then MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
abstract class AppTest {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val prefs get() = SubscriptionPrefs.getPreferences(app)
    /**
     * Only start assigns this, so reading activity before start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: ActivityController<MainActivity>
    val activity get() = controller.get()

    /** The process-wide state starts over as in a new process; the config defaults are loaded. */
    @Before
    fun newProcess() {
        // These objects keep their values between tests in the same JVM, so each one is reset
        // here.
        ThemeHolder.themeData.value = null
        ConfigHelper.cachedTextCount = null
        // The field is reached through reflection with access checks turned off. The null receiver
        // means it is static, and setting it back to 0 lets the ad SDK initialize again in the
        // next test.
        com.appodeal.ads.Appodeal::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setInt(null, 0)
        // Blocks until Remote Config answers "tones" with a non-empty value. It fails with "timed
        // out" after waitUntil's default 20 seconds.
        waitUntil { FirebaseRemoteConfig.getInstance().getString("tones").isNotEmpty() }
    }

    @After
    fun closeApp() {
        // The isInitialized check lets teardown pass for tests that never called start.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        idle()
    }

    fun start(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        // setup() takes the activity through create, start, postCreate, resume and visible, and
        // idle then runs whatever those steps posted.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return activity
    }

    /** The fragment on screen in the navigation host. */
    inline fun <reified T : Fragment> screen(): T =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment as T

    val first get() = screen<FirstFragment>()
    val binding get() = first.binding

    /**
     * Runs only the tasks already due on the main looper. It does not move the clock forward, so
     * delayed posts need idleFor instead.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until condition holds (background work such as Tasks included). */
    fun waitUntil(seconds: Int = 20, condition: () -> Boolean) {
        // seconds * 1000 is Int arithmetic, so the default 20 gives a 20000 ms deadline.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            // The deadline is checked before each idle, so a condition that never holds ends in an
            // IllegalStateException. The 20 ms sleep gives other threads time to progress.
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** The texts of the visible TextViews under view. */
    fun texts(view: View): List<String> = when {
        // A hidden group is skipped whole, so a GONE parent drops all of its children's texts. The
        // rest are gathered depth-first in child-index order.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // EditText extends TextView, so typed input shows up in the list as well.
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
