// Stand-in for Firebase's component container under a made-up package deps (not served here): only the members this project calls.
package deps

interface DependencyContainer : com.google.firebase.components.ComponentContainer {
    fun <T> getAllOf(c: Class<T>): Set<T>
}
