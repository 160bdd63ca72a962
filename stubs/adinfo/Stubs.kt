// Stand-in for Appodeal's MAX ad-info helpers (made-up package adinfo): only the members this project calls.
package adinfo

object MaxAdInfoUtils {
    fun createImpressionLevelData(ad: com.applovin.mediation.MaxAd, adUnitId: String?, placement: String?): Any? = null
    fun formatWaterfall(waterfall: Any?): Any? = null
}
