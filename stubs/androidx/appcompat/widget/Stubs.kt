// Stand-in for R8-merged classes filed under androidx.appcompat.widget (not AndroidX's public API): only the members this project calls.
package androidx.appcompat.widget

import android.view.MenuItem
import app.menu.MenuBuilder
import app.menu.MenuItemImpl

open class z_2 {
    fun a(p0: Any?) {}
    fun l(b: android.os.Bundle): Any? = null
}

interface p2_2 {
    fun b(token: MenuBuilder, payload: MenuItem)
    fun o(token: MenuBuilder, payload: MenuItemImpl)
}

class c_2(kind: Int, p1: Any?, p2: Any?)
