// Stand-in for R8-renamed AndroidX ColorUtils internals (e0.*_2): only the members this project calls.
package e0

object c_2 {
    val a = ThreadLocal<DoubleArray>()
}
