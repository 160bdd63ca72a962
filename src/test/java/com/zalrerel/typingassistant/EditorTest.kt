/*
 * Drives the main screen's editing controls with clicks and checks their effects on the clipboard,
 * started activities, the speech view, stored font settings and the theme. The speech tests
 * register a recognition service with the shadow package manager so that a recognizer can be
 * found. They then either grant RECORD_AUDIO up front or answer the runtime request with a denial.
 * The font and theme checks read values back from the preferences, so they cover what is kept as
 * well as what is shown.
 */
package com.zalrerel.typingassistant

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.View
import androidx.core.content.ContextCompat
import app.typing.FontManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import ui.host.ThemeHolder

class EditorTest : AppTest() {
    /**
     * This is a getter, so each use looks the service up again from the current Application.
     */
    private val clipboard get() = app.getSystemService(ClipboardManager::class.java)

    @Test
    fun pasteCopyShareAndClear() {
        start()
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "pasted text"))
        click(binding.pasteButton)
        assertEquals("pasted text", binding.inputEditText.text.toString())

        // The output is filled in directly and its card made visible, so copy and share work
        // without a rewrite. The expected values show that both trim the surrounding spaces.
        binding.outputEditText.setText("  the result  ")
        binding.outputEditTextCard.visibility = View.VISIBLE
        click(binding.copyButton)
        assertEquals("the result", clipboard.primaryClip!!.getItemAt(0).text.toString())
        click(binding.shareButton)
        // Share starts a chooser, and the SEND intent with the text sits inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("the result", send.getStringExtra(Intent.EXTRA_TEXT))

        // One click empties the input and also hides the output card.
        click(binding.clearText)
        assertEquals("", binding.inputEditText.text.toString())
        assertEquals(View.GONE, binding.outputEditTextCard.visibility)
    }

    /**
     * Registers a service that answers RecognitionService.SERVICE_INTERFACE, so a package manager
     * query for speech recognizers returns one.
     */
    private fun installRecognizer() {
        val service = ComponentName("com.example.speech", "com.example.speech.Service")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
    }

    @Test
    fun dictatedTextGoesIntoTheInput() {
        installRecognizer()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        start()
        binding.inputEditText.setText("Hello")
        click(binding.voiceButton)
        assertEquals(View.VISIBLE, binding.speechView.visibility)
        // The dictated words are joined to the existing input with a space: "Hello" plus "from my
        // voice" gives "Hello from my voice".
        val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("from my voice")) }
        // Hands the results to the newest recognizer the app created, as if its service had
        // returned them.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
        idle()
        assertEquals("Hello from my voice", binding.inputEditText.text.toString())
        assertEquals(View.GONE, binding.speechView.visibility)
    }

    @Test
    fun deniedMicrophoneShowsItsMessage() {
        installRecognizer()
        start()
        click(binding.voiceButton)
        // No grant was given, so the click asks for RECORD_AUDIO. The test answers by calling the
        // activity's callback itself with a denial.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions.single())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(app.getString(R.string.speech_permission_error), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, binding.speechView.visibility)
    }

    @Test
    fun fontSizeAndSpacingStayWithinTheirBoundsAndAreKept() {
        start()
        click(binding.font)
        assertEquals(View.VISIBLE, binding.fontPanel.visibility)
        // Thirty steps go past the top of the range. The stored size stops at 40 and its label
        // reads 320%.
        repeat(30) { click(binding.increaseSize) }
        assertEquals(40f, prefs.getFloat("font_size", 0f))
        assertEquals("320%", binding.fontSizeText.text.toString())
        // Spacing has a floor too: it stops at -10, shown as -130%.
        repeat(30) { click(binding.decreaseSpacing) }
        assertEquals(-10f, prefs.getFloat("font_spacing", 0f))
        assertEquals("-130%", binding.fontSpacingText.text.toString())
        // Picking the third tile stores that font's label string and makes fonts[2] current. The
        // tile then takes the theme's selected text color and its label takes the label color.
        click(binding.fontFira.fontTile)
        assertEquals(app.getString(R.string.font_fira), prefs.getString("font_name", null))
        assertEquals(FontManager.fonts[2], FontManager.currentFont)
        val theme = ThemeHolder.currentTheme()!!
        assertEquals(theme.getSelectedTextColor(app), binding.fontFira.fontTile.currentTextColor)
        assertEquals(theme.getLabelColor(app), binding.fontFira.fontLabel.currentTextColor)
        // Reset puts the size back to 18 and the name back to the default label.
        click(binding.fontPanelReset)
        assertEquals(18f, prefs.getFloat("font_size", 0f))
        assertEquals(app.getString(R.string.font_default), prefs.getString("font_name", null))
    }

    @Test
    fun themeToggleSwitchesToDarkAndIsKept() {
        start()
        val light = ContextCompat.getColor(app, R.color.light_background)
        click(binding.theme)
        // idleFor moves the main clock a full second so delayed theme work finishes before any
        // color is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(1, ThemeHolder.currentTheme()!!.id())
        assertNotEquals(light, (binding.root.background as android.graphics.drawable.ColorDrawable).color)
        // After a pause and resume, the theme id 1 is found under "disajddfd86fdsfhnds".
        controller.pause().resume()
        assertEquals(1, prefs.getInt("disajddfd86fdsfhnds", 0))
    }
}
