// Stand-in for R8-obfuscated classes filed under vb (not served): only the members this project calls.
package vb

abstract class m_2 {
    abstract val a: Any
}
