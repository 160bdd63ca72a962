// Stand-in for R8-obfuscated callback interfaces filed under uh (not served): only the members this project calls.
package uh

interface f_2 {
    fun a(v: ei.i_2)
}
