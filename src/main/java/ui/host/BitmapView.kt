/*
 * Holds one bitmap and draws it unscaled at the top-left corner; assigning a new bitmap or null
 * triggers a redraw.
 */
package ui.host

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

class BitmapView(context: Context) : View(context) {

    var bitmap: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }
}
