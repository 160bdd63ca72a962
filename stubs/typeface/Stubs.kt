// Stand-in for a font-loading callback (made-up package typeface): only the members this project calls.
package typeface

interface TypefaceReceiver {
    fun onTypefaceLoaded(typeface: android.graphics.Typeface?)
}
