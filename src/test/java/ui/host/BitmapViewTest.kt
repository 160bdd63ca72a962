/*
 * Draws a BitmapView into a 4 by 4 bitmap twice. First, while it holds a red snapshot, pixel (1,1)
 * must come out red. Then, once bitmap is set to null, the transparent output must stay untouched.
 * Native graphics mode makes these pixel reads real rendering.
 */
package ui.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapViewTest {
    @Test
    fun drawsTheSnapshotItHoldsAndNothingOnceCleared() {
        val view = BitmapView(ApplicationProvider.getApplicationContext())
        view.bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val out = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(out))
        assertEquals(Color.RED, out.getPixel(1, 1))

        view.bitmap = null
        out.eraseColor(Color.TRANSPARENT)
        view.draw(Canvas(out))
        assertEquals(Color.TRANSPARENT, out.getPixel(1, 1))
    }
}
