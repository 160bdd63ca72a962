// Stand-in for renamed Kotlin reflection internals filed under annotationtext (not served): only the members this project calls.
package annotationtext

object ArgumentFormatter {
    val FORMAT: Any? = null
}
