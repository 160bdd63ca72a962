// Stand-in for a Firebase result consumer (made-up package consumers): only the members this project calls.
package consumers

interface ResultConsumer {
    fun accept(value: Any?)
}
