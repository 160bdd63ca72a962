// Stand-in for library utility internals renamed under app.util (not served under these names): only the members this project calls.
package app.util

import android.widget.TextView

class TextViewHelper(textView: TextView)

class ArraySlice(@JvmField val data: Any?, @JvmField val offset: Int, @JvmField val limit: Int)

object Casts {
    fun checkElement(element: Any?) {}
}
