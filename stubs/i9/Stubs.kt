// Stand-in for R8-renamed Firebase App Check provider classes (i9.*_2): only the members this project calls.
package i9

interface d_2 {
    fun a(): Any
}

class l_2(name: String)
