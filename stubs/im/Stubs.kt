// Stand-in for R8-obfuscated kotlinx.serialization JSON internals filed under im (not served): only the members this project calls.
package im

class j_2 {
    var m = false
}
