// Stand-in for AndroidX WebKit's boundary-interface caster, renamed under app.boundary (not served here): only the members this project calls.
package app.boundary

object BoundaryInterfaces {
    fun <T> castTo(type: Class<T>, value: Any?): T? = null
}
