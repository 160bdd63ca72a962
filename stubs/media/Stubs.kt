// Stand-in for a media player's callback interface (made-up package media): only the members this project calls.
package media

interface MediaCallback {
    fun invoke(p0: Any?)
}
