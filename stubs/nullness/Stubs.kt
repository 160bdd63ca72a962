// Stand-in for a renamed null-check helper (made-up package nullness): only the members this project calls.
package nullness

object Nulls {
    fun consume(a: Any?) {}
}
