// Stand-in for Glide's array pool and an LRU byte cache renamed under app.cache (not served under these names): only the members this project calls.
package app.cache

import app.policy.SizePolicy

interface ArrayPool {
    fun get(type: Class<*>, size: Int): Any
    fun put(array: Any)
}

class LruByteCache(capacity: Int, policy: SizePolicy)
