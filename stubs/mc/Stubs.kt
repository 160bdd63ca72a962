// Stand-in for R8-renamed firebase-sessions classes (mc.*_2): only the members this project calls.
package mc

class q0_2

class t_2(id: String, token: String)

class j0_2

object k0_2 {
    val b = E()

    class E {
        fun l(x: Any?) = ""
    }
}
