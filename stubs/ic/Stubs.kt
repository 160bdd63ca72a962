// Stand-in for Remote Config's obfuscated logging helper: logs nothing.
package ic

object i_2 {
    fun d(key: String, type: String) {}
}

abstract class d_2 {
    abstract fun b(): com.google.android.gms.tasks.Task<Any?>
}

class g_2
