// Stand-in for an Appodeal consent listener filed under app.consent (not served here): only the members this project calls.
package app.consent

interface ConsentListener {
    fun reset()
}
