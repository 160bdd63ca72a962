// Stand-in for an R8-renamed callback interface that ui.host.TypeSwitchProvider implements (f7.*_2): only its members.
package f7

interface t_2 {
    fun b()
}

class m_2 {
    val b: Any? = null
    fun c(t: app.core.t0_2, b: Boolean) = false
}

interface u_2<T> {
    fun getScore(t: T): Int
}

object v_2 {
    fun b(t: app.core.t0_2): Any? = null
}
