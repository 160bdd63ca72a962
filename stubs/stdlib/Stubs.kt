// Stand-in for Kotlin stdlib classes used from Java (made-up package stdlib): only the members this project calls.
package stdlib

class Result(value: Any?)

class ResultFailure(exception: Throwable)

class Lazy2(initializer: Any?) {
    fun getValue(): Any? = null
}
