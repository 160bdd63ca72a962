// Stand-in for renamed reactive sources (made-up package sources): only the members this project calls.
package sources

object SingleValueSource {
    fun of(v: Any?): Any? = null
}

interface ListenerSource {
    fun post(task: Any?)
}
