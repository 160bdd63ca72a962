// Stand-in for AndroidX core's ContentInfoCompat/ViewCompat pieces (made-up package viewcompat): only the members this project calls.
package viewcompat

interface ContentInfoBuilderImpl {
    fun setLinkUri(p0: Any?)
    fun setExtras(p0: Any?)
    fun build(): Any?
}

object ViewContentCompat {
    fun performReceiveContent(p0: Any?, p1: Any?): Any? = null
}

object ViewHelper {
    val viewMap: Any? = null
}
