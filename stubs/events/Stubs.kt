// Stand-in for an event source (made-up package events): only the members this project calls.
package events

interface EventSource {
    fun post(task: Any?)
}
