// Stand-in for R8-obfuscated Firebase datatransport runtime classes filed under e6 (not served): only the members this project calls.
package e6

class s_2 {
    fun b(e: b6.a_2) {}
}
