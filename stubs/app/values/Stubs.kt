// Stand-in for a Guava-like function interface filed under app.values (not served here): only the members this project calls.
package app.values

interface ValueHolder {
    fun apply(input: Any?): Any?
}
