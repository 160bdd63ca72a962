// Stand-in for an R8-renamed ViewCompat helper (l0.*_2): only the members this project calls.
package l0

import android.view.View

object p0_2 {
    fun i(view: View) = 0f
}
