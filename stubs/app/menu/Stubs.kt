// Stand-in for AppCompat's cascading-menu internals renamed under app.menu (not served under these names): only the members this project calls.
package app.menu

import android.os.Handler
import android.os.Looper

open class MenuBuilder

open class MenuItemImpl

class MenuInfo {
    @JvmField
    var menu: MenuBuilder? = null
}

class CascadingPopup {
    @JvmField
    val hoverHandler = Handler(Looper.getMainLooper())
    @JvmField
    val showingMenus: List<Any?> = ArrayList()
}

class HoverRunnable(owner: Any?, next: MenuInfo?, item: MenuItemImpl, menu: MenuBuilder, kind: Int) : Runnable {
    override fun run() {}
}
