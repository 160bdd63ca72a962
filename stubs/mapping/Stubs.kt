// Stand-in for kotlin-stdlib's internal map helpers (MapsKt, renamed mapping.*): only the functions this project calls.
package mapping

fun mapCapacity(expectedSize: Int): Int = expectedSize

fun <K, V> singletonMapOf(pair: Pair<K, V>): Map<K, V> = java.util.Collections.singletonMap(pair.first, pair.second)

fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> = entries.first().let { java.util.Collections.singletonMap(it.key, it.value) }
