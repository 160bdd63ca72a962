// Stand-in for R8-renamed Firebase Installations classes (zb.*_2): only the members this project calls.
package zb

import com.google.android.gms.tasks.Task

interface d_2

abstract class c_2 : d_2 {
    abstract fun e(): Task<Token>
    abstract fun d(): Task<String>

    class Token(@JvmField val a: String)
}
