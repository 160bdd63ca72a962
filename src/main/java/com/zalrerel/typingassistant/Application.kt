/*
 * Prepares the process before any activity starts. It first moves a stored string set once, from
 * schema version 1 to 2, then sets up Firebase, App Check and Remote Config, and finally hands
 * over the analytics instance. Remote Config gets its fetch interval and string defaults queued
 * before fetchAndActivate, whose completion goes to MultiTypeHandler(1).
 */
package com.zalrerel.typingassistant

import app.support.UiAnalyticsHelper
import android.content.Context
import androidx.multidex.MultiDex
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.analytics
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import app.api.ConfigHelper
import fa.b_2
import prefs.SubscriptionPrefs
import app.dispatch.MultiTypeHandler
import com.google.android.gms.tasks.Task

class Application : android.app.Application() {

    override fun attachBaseContext(base: Context) {
        installMultiDex(base)
    }

    // Attaches the base context, then installs MultiDex
    private fun installMultiDex(base: Context) {
        // MultiDex.install reads the application info through the base context, so the base must
        // be attached first.
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        val sharedPrefs = SubscriptionPrefs.getPreferences(this)
        // A missing key reads as 1, so fresh installs also take this path; with no old key
        // present, only the version is written.
        val currentVersion = sharedPrefs.getInt("schema_version", 1)
        if (currentVersion < 2) {
            if (currentVersion == 1){
                val sharedPreferences = SubscriptionPrefs.getPreferences(this)
                val oldKey = "4sdghs34sdssg22hwwda"
                val newKey = "5sdghs34sdssg22hwwda"

                // Move the stored set from the old key to the new storage
                if (sharedPreferences.contains(oldKey) && !sharedPreferences.contains(newKey)) {
                    // The set returned by SharedPreferences must not be modified, so a mutable
                    // copy is made, and a null result becomes an empty set.
                    val oldStringList =
                        (sharedPreferences.getStringSet(oldKey, emptySet()) ?: emptySet()).toMutableSet()
                    SubscriptionPrefs.putStoredTexts(this, oldStringList)
                    sharedPreferences.edit().remove(oldKey).apply()
                }
            }
            // This is written whether or not anything moved, so later launches skip this block.
            sharedPrefs.edit().putInt("schema_version", 2).apply()
        }

        FirebaseApp.initializeApp(this)
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(b_2.a)
        FirebaseApp.initializeApp(this)

        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // Debug builds may fetch on every launch, while release builds reuse fetched values
            // for 3600 seconds, one hour.
            minimumFetchIntervalInSeconds = if (BuildConfig.DEBUG) 0 else 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        val initialConfig = mapOf<String, Any>(
            "tones" to ConfigHelper.readAsset(this, "tones.json"),
            "languages" to ConfigHelper.readAsset(this, "languages.json"),
            "tips_2" to ConfigHelper.readAsset(this, "tips.json"),

            "language_confidence" to 0.7,
            "free_attempts_for_video" to 5,
            "initial_free_attempts" to 5,
            "text_count_premium" to 1000,
            "text_count" to 200,
            "min_text_size" to 5,
            "ad_mode" to 1,
            "is_ads_active" to true,
            "is_diff_active" to true,
            "loading_ad_timeout" to 10000,
            "loading_ad_interval" to 1000,
            "api" to "rewrite3",
            "free_attempts_for_rate" to 6,
            "free_attempts_for_share" to 5,
            "free_attempts_for_rate_interval" to 9,
            "free_attempts_for_share_interval" to 3,

            "premium_text_chooser" to "Unlimited Corrections<br><b>3-Day Free Trial</b>",
            "premium_text_sub_page" to "<font color='#AAAAAA'>Start </font><b>3-Day Free</b> <font color='#AAAAAA'>Trial</font>",
            "premium_text_sub_page_des" to "Start with 3-day trial then <font color='#000000'><b>%1d</b></font> per month"
        )
        // Every default becomes a string, for example 0.7 to "0.7" and true to "true". A ByteArray
        // is decoded as text with the platform default charset rather than printed through
        // toString.
        val stringMapConfig: Map<String, String> = initialConfig.mapValues { entry ->
            val value = entry.value
            when (value) {
                is ByteArray -> String(value) // Convert ByteArray to String
                else -> value.toString() // Convert other types to String
            }
        }
        remoteConfig.setDefaultsAsync(stringMapConfig)
        // The fetch result sets ConfigHelper.configState to READY or FAILED.
        @Suppress("UNCHECKED_CAST")
        (Firebase.remoteConfig.fetchAndActivate() as Task<Any?>).addOnCompleteListener(MultiTypeHandler(1))

        UiAnalyticsHelper.firebaseAnalytics = Firebase.analytics
    }
}
