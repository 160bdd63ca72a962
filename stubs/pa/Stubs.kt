// Stand-in for an R8-renamed interface that ui.host.TypeSwitchProvider implements (pa.*_2): only its members.
package pa

interface d_2 {
    fun e(): String?
    fun f(time: Long, value: String?)
}
