// Stand-in for an event subscriber (made-up package subscribers): only the members this project calls.
package subscribers

interface Subscriber {
    fun post(task: Any?)
}
