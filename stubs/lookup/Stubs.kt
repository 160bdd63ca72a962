// Stand-in for renamed library internals filed under lookup.*: only the members this project calls.
package lookup

import keys.CacheKey

object KeyHolder {
    lateinit var key: CacheKey
}

interface Producer<T> {
    fun invoke(): T
}
