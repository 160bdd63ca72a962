// Stand-in for library pieces that app.ui's merged files name as siblings (AppCompat popup hosts, menu item wrapper): only the members this project calls.
package app.ui

import android.view.ViewTreeObserver

typealias MenuItemWrapper = androidx.appcompat.view.menu.MenuItemWrapperICS

open class PopupHost {
    var treeObserver: ViewTreeObserver? = null
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
}

open class ListPopupHost {
    var treeObserver: ViewTreeObserver? = null
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
}
