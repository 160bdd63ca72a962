// Stand-in for Appodeal's MAX ad-info helpers (made-up package maxutils): only the members this project calls.
package maxutils

object MaxAdInfoUtils {
    fun createImpressionLevelData(ad: com.applovin.mediation.MaxAd, adUnitId: String?, placement: String?): Any? = null
    fun getWaterfallInfo(waterfall: Any?): Any? = null
}
