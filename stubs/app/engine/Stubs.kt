// Stand-in for Glide's engine Resource, renamed under app.engine (not served under this name): only the members this project calls.
package app.engine

open class Resource {
    open fun get(): Any? = null
}
