// Stand-in for renamed Kotlin reflection runtime errors filed under runtime (not served): only the members this project calls.
package runtime

class ResolutionFailure(m: String, k: Int) : RuntimeException(m)
