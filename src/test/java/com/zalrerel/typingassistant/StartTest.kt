/*
 * Starts MainActivity the way a launcher or another app would, then checks the main screen, the
 * launch extras and the preference migration run by the Application. start builds its intent from
 * system properties and prints the visible texts. It then draws the decor view into a PNG before
 * asserting that the input shows and that the attempts label matches the stored count.
 */
package com.zalrerel.typingassistant

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import prefs.SubscriptionPrefs
import java.io.File

/**
 * The start: `mvn -B test -Dtest=StartTest#start` opens the app as a user would, prints the texts
 * the main screen shows and saves target/start.png. Launch extras can be given as -Dstart.text=...
 * (text sent with "process text"), -Dstart.url=... and -Dstart.extraFreeAttempts=N.
 */
class StartTest : AppTest() {
    @Test
    fun start() {
        val intent = Intent(app, MainActivity::class.java)
        // Only properties that are set change the intent; with none set, this is a plain launch.
        System.getProperty("start.text")?.let {
            intent.action = Intent.ACTION_PROCESS_TEXT
            intent.putExtra(Intent.EXTRA_PROCESS_TEXT, it)
        }
        System.getProperty("start.url")?.let { intent.putExtra("url", it) }
        // The attempts go in as a String extra, not an Int.
        System.getProperty("start.extraFreeAttempts")?.let { intent.putExtra("extraFreeAttempts", it) }
        start(intent)

        val root = activity.window.decorView
        println("Main screen:\n" + texts(root).joinToString("\n") { "  $it" })
        // createBitmap throws if the laid-out decor view has a width or height of 0.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertEquals(View.VISIBLE, binding.inputEditText.visibility)
        assertTrue(texts(root).contains("Free attempts: ${SubscriptionPrefs.getFreeAttempts(app)}"))
    }

    @Test
    fun contentSetByLayoutIdFillsTheHostsContainer() {
        start()
        // Setting a layout by id leaves the container with exactly one child, and that child is
        // not the container itself.
        activity.setContentView(R.layout.footer_view)
        assertEquals(1, activity.decorView.childCount)
        assertTrue(activity.decorView.getChildAt(0) !== activity.decorView)
    }

    @Test
    fun migrationMovesTheOldShownTipsToOrderedStorage() {
        // Empties the preferences except for the old set-form key. Calling onCreate again migrates
        // it into the ordered list, removes the key and stores schema_version 2.
        prefs.edit().clear().putStringSet("4sdghs34sdssg22hwwda", setOf("3")).apply()
        app.onCreate()
        assertEquals(listOf("3"), SubscriptionPrefs.getShownTipIds(app))
        assertTrue(!prefs.contains("4sdghs34sdssg22hwwda"))
        assertEquals(2, prefs.getInt("schema_version", 0))
    }

    @Test
    fun launchExtrasOpenTheLinkAddAttemptsAndFillTheInput() {
        val intent = Intent(app, MainActivity::class.java)
            .setAction(Intent.ACTION_PROCESS_TEXT)
            .putExtra(Intent.EXTRA_PROCESS_TEXT, "text from another app")
            .putExtra("url", "https://example.org/news")
            .putExtra("extraFreeAttempts", "3")
        start(intent)
        // Drains every started activity so the VIEW for the url is found whatever was started
        // before it.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        println(started + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(started.any { it.action == Intent.ACTION_VIEW && it.data == Uri.parse("https://example.org/news") })
        // Three extra attempts on top of the starting 5 give 8.
        assertEquals(8, prefs.getInt("dsffnafdskl445", 0))
        assertEquals("text from another app", binding.inputEditText.text.toString())
    }
}
