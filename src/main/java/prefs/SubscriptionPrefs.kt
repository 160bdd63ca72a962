package prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's preferences: free attempts, the premium flag and the shown tips, among others.
 */
object SubscriptionPrefs {
    private const val FREE_ATTEMPTS = "dsffnafdskl445"
    private const val SUBSCRIBED = "psfkasdjksadalskldj"
    private const val SHOWN_TIPS = "5sdghs34sdssg22hwwda"

    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** Until the first attempt is taken, the count is Remote Config's initial_free_attempts. */
    fun getFreeAttempts(context: Context): Int = getPreferences(context).getInt(
        FREE_ATTEMPTS, FirebaseRemoteConfig.getInstance().getLong("initial_free_attempts").toInt()
    )

    fun setFreeAttempts(count: Int, context: Context) =
        getPreferences(context).edit().putInt(FREE_ATTEMPTS, count).apply()

    fun setSubscribed(context: Context, subscribed: Boolean) =
        getPreferences(context).edit().putBoolean(SUBSCRIBED, subscribed).apply()

    /** The shown tip ids in the order they were shown, kept as one comma-separated string. */
    fun getShownTipIds(context: Context): List<String> =
        getPreferences(context).getString(SHOWN_TIPS, null)?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()

    fun saveShownTipIds(context: Context, ids: List<String>) =
        getPreferences(context).edit().putString(SHOWN_TIPS, ids.joinToString(",")).apply()

    fun putStoredTexts(context: Context, texts: MutableSet<String>) = saveShownTipIds(context, texts.toList())
}

fun Context.prefs(): SharedPreferences = SubscriptionPrefs.getPreferences(this)
