// Stand-in for a view binder (made-up package views): only the members this project calls.
package views

open class ViewBinder {
    fun bind(view: android.view.View?) {}
}
