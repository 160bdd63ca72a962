// Stand-in for renamed library internals filed under common.* (AppLovin revenue helper ...) (not served here): only the members this project calls.
package common

object MaxAdInfoUtils {
    fun toRevenueInfo(ad: com.applovin.mediation.MaxAd, networkName: String, adUnit: String): Any? = null
}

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
