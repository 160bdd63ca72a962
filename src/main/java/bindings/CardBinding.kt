package bindings

import android.view.View

/** The binding of an included card layout. */
class CardBinding(val root: View, kind: Int)
