// Stand-in for a renamed main-thread helper (uithread.*): only the members this project calls.
package uithread

import android.os.Handler
import android.os.Looper

object MainThread {
    fun handler() = Handler(Looper.getMainLooper())
}
