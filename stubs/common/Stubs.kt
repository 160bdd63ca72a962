// Stand-in for renamed library internals filed under common.* (not served here): only the members this project calls.
package common

object FrozenArrayList {
    val EMPTY = emptyList<Nothing>()
}

object SharedUtils {
    fun onEvent() {}
    fun onResult() {}
    fun parseClaims(token: String?): Map<String, Any?>? = null
}

interface TaskFuture : java.util.concurrent.Future<Any?>

object Checks {
    @JvmStatic
    fun checkThread() {}
}
