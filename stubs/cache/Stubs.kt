// Stand-in for the service-cache siblings of cache.ServiceCache (renamed library internals): only what this project uses.
package cache

class ServiceKey

interface ServiceProvider<T> {
    val value: T
}
