// Stand-in for Firebase In-App Messaging's binding wrapper (made-up package bindings): only the members this project calls.
package bindings

abstract class BindingWrapper {
    abstract fun getImageView(): android.widget.ImageView
    abstract fun inflate(actionListeners: Map<*, *>?, dismissListener: Any?): android.view.ViewTreeObserver.OnGlobalLayoutListener?
}
