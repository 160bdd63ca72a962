/*
 * Caches producer results in two levels: the outer map is keyed by descriptor, and each inner
 * ConcurrentHashMap is keyed by the CacheKey read from KeyHolder.key on every call. getOrCompute
 * returns a stored non-null value; otherwise it invokes the producer, stores the result under the
 * current key and returns it.
 */
package cache

import descriptors.Descriptor
import keys.CacheKey
import lookup.KeyHolder
import lookup.Producer
import java.util.AbstractMap
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class ServiceCache {
    @JvmField
    val cache: AbstractMap<Any, Any?>

    constructor(providers: Set<ServiceProvider<*>>) {
        cache = HashMap()
        // Every provider is stored under the same ServiceKey class, so the last one wins.
        for (serviceProvider in providers) {
            cache[ServiceKey::class.java] = serviceProvider.value
        }
    }

    fun <T : Any> getOrCompute(descriptor: Descriptor<T>, valueGetter: Producer<T>): T {
        val options = KeyHolder.key
        val map = cache[descriptor] as Map<CacheKey, T>?
        var result: T? = null
        if (map != null) {
            result = map[options] as T?
        }
        if (result != null) {
            return result
        }
        val currentValue = valueGetter.invoke()
        val optionsMap = cache.getOrPut(descriptor) {
            ConcurrentHashMap<CacheKey, T>(1)
        } as MutableMap<CacheKey, T>
        optionsMap[options] = currentValue
        return currentValue
    }

    constructor() {
        cache = ConcurrentHashMap()
    }

    constructor(mode: Int) {
        // Only mode 1 gives a ConcurrentHashMap; 0, 2 or any other value gives a HashMap.
        cache = if (mode != 1) HashMap() else ConcurrentHashMap(1)
    }
}
