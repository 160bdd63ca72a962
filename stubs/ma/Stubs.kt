// Stand-in for an R8-renamed listener interface that ui.host.TypeSwitchProvider implements (ma.*_2): only its members.
package ma

interface a_2 {
    fun g(bundle: android.os.Bundle?)
}
