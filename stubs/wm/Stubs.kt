// Stand-in for R8-renamed Material attribute helpers (wm.*_2): only the members this project calls.
package wm

import android.content.Context
import android.util.TypedValue

object a_2 {
    fun O(attr: Int, name: String?, context: Context) = TypedValue()
    fun M(attr: Int, context: Context): TypedValue? = null
}
