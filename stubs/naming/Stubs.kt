// Stand-in for renamed Kotlin reflection names filed under naming (not served): only the members this project calls.
package naming

class SimpleName {
    companion object {
        fun identifier(s: String) = SimpleName()
    }
}
