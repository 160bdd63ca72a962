// Stand-in for AndroidX core's touch-exploration listener wrapper (made-up package accessibility): only what this project uses.
package accessibility

import android.view.accessibility.AccessibilityManager

class TouchExplorationListenerWrapper(listener: Any?) : AccessibilityManager.TouchExplorationStateChangeListener {
    override fun onTouchExplorationStateChanged(enabled: Boolean) {}
}
