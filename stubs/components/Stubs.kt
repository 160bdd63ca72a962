// Stand-in for Firebase component interfaces under a made-up package components (not served here): only the members this project calls.
package components

interface InstanceFactory {
    fun create(componentContainer: deps.DependencyContainer): Any?
}

interface RegistrarProcessor {
    fun processRegistrar(p0: com.google.firebase.components.ComponentRegistrar): List<Any>
}
