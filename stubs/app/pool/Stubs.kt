// Stand-in for Glide's object-pool internals renamed under app.pool (not served under these names): only the members this project calls.
package app.pool

interface ObjectFactory {
    fun createDigest(): Any
}

interface Resettable
