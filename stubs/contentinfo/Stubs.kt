// Stand-in for AndroidX core's ContentInfoCompat builder (made-up package contentinfo): only the members this project calls.
package contentinfo

class ContentInfoBuilder(p0: Any?, p1: Int) {
    val impl: Any? = null
}
