/*
 * Reads settings from Firebase Remote Config, parses JSON lists with Gson and loads asset text. Ad
 * and diff flags are lazy, so their providers run only on first read. The text limit depends on
 * the stored subscription flag.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zalrerel.typingassistant.network.models.FilterItem
import com.zalrerel.typingassistant.network.models.TipItem
import com.zalrerel.typingassistant.network.models.Filters
import com.zalrerel.typingassistant.network.models.Tips
import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import prefs.SubscriptionPrefs

object ConfigHelper {
    val configState = MutableLiveData<ConfigState>()
    val adsActive = lazy { ProviderFactory.adsActiveFlag() as Boolean }
    var cachedTextCount: Int? = null
    val diffActive = lazy { ProviderFactory.diffActiveFlag() as Boolean }

    /**
     * Returns null for null or malformed JSON instead of throwing.
     */
    fun parseFilters(json: String?): List<FilterItem>? {
        return try {
            val response = Gson().fromJson(json, Filters::class.java)
            response?.list
        } catch (e: Exception) {
            null
        }
    }

    fun getTextCount(context: Context): Int {
        // Computed once; later calls reuse the cached value even if the subscription flag changes.
        if (cachedTextCount == null) {
            val isPremium = SubscriptionPrefs.getPreferences(context).getBoolean("psfkasdjksadalskldj", false)
            cachedTextCount =
                if (isPremium) {
                    FirebaseRemoteConfig.getInstance().getLong("text_count_premium")
                } else {
                    FirebaseRemoteConfig.getInstance().getLong("text_count")
                }.toInt()
        }
        return cachedTextCount ?: 1000
    }

    fun getTips(): Set<TipItem> {
        val data = FirebaseRemoteConfig.getInstance().getString("tips_2")
        return try {
            // A null parse result throws on .list and lands in the catch too.
            Gson().fromJson(data, Tips::class.java).list
        } catch (e: Exception) {
            emptySet()
        }
    }

    fun readAsset(context: Context, name: String): String {
        // use closes the reader, and the asset stream, after reading all text.
        return context.assets.open(name).bufferedReader().use {
            it.readText()
        }
    }

}
