// Stand-in for RxJava's Consumer (made-up package reactive): only the members this project calls.
package reactive

interface ReactiveConsumer {
    fun accept(t: Any?)
}
