// Stand-in for R8-obfuscated Firebase App Check token classes filed under ba (not served): only the members this project calls.
package ba

abstract class a_2 {
    abstract val a: Any?
}
