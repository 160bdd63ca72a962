/*
 * Implements the ad SDK's data and callback interfaces, plus several unrelated hooks, in one
 * class, so that a single shared instance can answer privacy, location, user-agent, billing, media
 * and request queries. Privacy gating rests on two checks: the age-restricted flag, and
 * isParameterBlocked, which can only block a name while the protected-user flag is on. The city,
 * country, IP, zip and HTTP-agent getters return null unless canSendUserSettings passes.
 * getHttpAgent computes the companion userAgent once and reuses it on later calls. Many interface
 * methods are empty or return their input unchanged, and the companion adds static helpers for
 * resources, navigation, lifecycle dispatch and cache sizing.
 */
package app.helpers

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Spannable
import android.text.method.KeyListener
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebSettings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.n0_2
import androidx.lifecycle.o0_2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.appodeal.ads.InterstitialCallbacks
import com.appodeal.ads.LocationData
import com.appodeal.ads.RestrictedData
import com.appodeal.ads.f7_2
import com.appodeal.ads.i7_2
import com.appodeal.ads.modules.common.internal.data.ConnectionData
import com.appodeal.ads.utils.Log
import com.appodeal.ads.v1_2
import com.bumptech.glide.d_2

import app.ads.AdsCallbacks
import app.api.BillingManager
import app.cache.LruByteCache
import app.callback.CallbackRouter
import app.connection.ConnectionInfoProvider
import app.consent.ConsentListener
import app.logger.ApiLoggerCallback
import app.logging.AppodealLogger
import app.media.SeekMap
import app.media.TimestampSource
import app.media.UnseekableSeekMap
import app.navigation.ExpectedNavType
import app.navigation.NavType
import app.navigation.NavigatorName
import app.navigation.NavigatorNameCache
import app.policy.SizePolicy
import app.request.Request
import app.request.RequestFactory
import app.request.RequestParams
import app.tracking.TrackingListener
import app.transport.RequestImpl
import app.util.Casts
import app.values.ValueHolder
import io.bidmachine.media3.common.v0_2
import org.xmlpull.v1.XmlPullParserException
import kotlin.reflect.KClass

/**
 * Holds no state of its own; the only mutable state is the companion userAgent, shared by every
 * instance.
 */
class AdsConfigProvider() :
    ConnectionInfoProvider,
    RequestFactory,
    ApiLoggerCallback,
    ValueHolder,
    RestrictedData,
    AdsCallbacks,
    BillingClientStateListener,
    ConsentListener,
    InterstitialCallbacks,
    TrackingListener {

    /**
     * Ignores the resources argument and delegates to the no-argument constructor.
     */
    constructor(resources: Resources) : this()

    override fun getConnectionData(context: Context): ConnectionData {
        return i7_2.c(context)
    }

    override fun canSendLocationType(): Boolean {
        // Sends the location type only when the user is not age-restricted (the same flag
        // isUserAgeRestricted returns) and "lt" is not blocked.
        return !d_2.i() && !isParameterBlocked("lt")
    }

    override fun isUserAgeRestricted(): Boolean {
        return d_2.i()
    }

    override fun getLocation(context: Context): LocationData {
        return androidx.appcompat.app.e_2(context, this)
    }

    override fun canSendLocation(): Boolean {
        // Both "lat" and "lon" must be unblocked, so blocking either one stops all location
        // sending.
        return (!d_2.i()
                && !isParameterBlocked("lat")
                && !isParameterBlocked("lon"))
    }

    override fun canSendUserSettings(): Boolean {
        // This gate controls getCity, getCountry, getIp, getZip and getHttpAgent, and each of them
        // returns null when it is false.
        return !d_2.i() && !isParameterBlocked("user_settings")
    }

    override fun getCity(): String? {
        return if (canSendUserSettings()) {
            f7_2.a().h
        } else {
            null
        }
    }

    override fun getCountry(): String? {
        return if (canSendUserSettings()) {
            f7_2.a().d
        } else {
            null
        }
    }

    override fun getHttpAgent(context: Context?): String? {
        // Returns null when user settings may not be sent, even if a user agent is already cached.
        // It also returns null when nothing is cached and context is null.
        var httpUserAgent: String? = null
        if (canSendUserSettings()) {
            val cached = userAgent
            if (cached != null) {
                httpUserAgent = cached
            } else if (context != null) {
                // Tries the WebView agent first, then a built one, then the system property.
                try {
                    // The result goes into the shared userAgent, so a later call on any instance
                    // takes the cached branch.
                    userAgent = WebSettings.getDefaultUserAgent(context)
                } catch (e: Throwable) {
                    Log.log(e)
                }
                if (userAgent == null) {
                    // Any failure while building the string yields null here, which lets the
                    // system-property fallback run next.
                    val data: String? = try {
                        val build = StringBuilder()
                        build.append("Mozilla/5.0 (Linux; Android ")
                        build.append(Build.VERSION.RELEASE)
                        build.append("; ")
                        build.append(Build.MODEL)
                        build.append(" Build/")
                        build.append(Build.ID)
                        build.append("; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0")
                        val packageManager = context.packageManager
                        // If the WebView package lookup throws, the whole " Chrome/<version>"
                        // segment is skipped, because both appends come after the lookup.
                        try {
                            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                androidx.activity.n_2.b(
                                    packageManager,
                                    androidx.activity.n_2.e()
                                )
                            } else {
                                packageManager.getPackageInfo("com.google.android.webview", 0)
                            }
                            build.append(" Chrome/")
                            build.append(info.versionName)
                        } catch (ignore: Throwable) {
                            Log.log(ignore)
                        }
                        // The built string has the shape "Mozilla/5.0 (Linux; Android <release>;
                        // <model> Build/<id>; wv) AppleWebKit/537.36 (KHTML, like Gecko)
                        // Version/4.0 Chrome/<webview version> Mobile <app label>/<app version>".
                        build.append(" Mobile")
                        try {
                            val ai = context.applicationInfo
                            val pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                packageManager.getPackageInfo(
                                    context.packageName,
                                    androidx.activity.n_2.e()
                                )
                            } else {
                                // Suppress warning for this use of deprecated API for backward compatibility.
                                @Suppress("DEPRECATION")
                                packageManager.getPackageInfo(context.packageName, 0)
                            }
                            build.append(" ")
                            build.append(
                                if (ai.labelRes == 0) ai.nonLocalizedLabel.toString() else context.getString(
                                    ai.labelRes
                                )
                            )
                            build.append("/")
                            build.append(pi.versionName)
                        } catch (ignore: Throwable) {
                            Log.log(ignore)
                        }
                        build.toString()
                    } catch (e: Throwable) {
                        null
                    }
                    userAgent = data
                }
                if (userAgent == null) {
                    try {
                        // The default argument makes this return an empty string rather than null
                        // when the property is absent. httpUserAgent stays null only if the call
                        // throws.
                        httpUserAgent = System.getProperty("http.agent", "")
                    } catch (e: Throwable) {
                        Log.log(e)
                    }
                    userAgent = httpUserAgent
                }
                if (userAgent == null) {
                    // Guarantees that userAgent is non-null after the first computation. An empty
                    // string still counts as cached, so later calls never rebuild it.
                    userAgent = ""
                }
                httpUserAgent = userAgent
            }
        }
        return httpUserAgent
    }

    fun wrapInputConnection(
        inputConnection: InputConnection?,
        editorInfo: EditorInfo?
    ): InputConnection? {
        // Returns the connection unchanged, and editorInfo is unused.
        return inputConnection
    }

    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    override fun getIabConsentString(): String? {
        val consentManager = v1_2.a()
        val consentString = consentManager.b().c
        // Prefers the first consent string field and falls back to the second only when the first
        // is null.
        return consentString ?: consentManager.b().d
    }

    override fun getIfa(): String? {
        return v1_2.f.getId()
    }

    override fun getIp(): String? {
        return if (canSendUserSettings()) {
            f7_2.a().b
        } else {
            null
        }
    }

    fun onPause() {}

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only an OK response code proceeds; any other code does nothing here, and
        // onBillingServiceDisconnected is empty.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The BillingClient finished initializing.
            // Query product details and purchases here.
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("monthly_1")
                            .setProductType("subs")
                            .build()
                    )
                )
                .build()
            // Requests details for the "monthly_1" subscription, routing the result through a
            // CallbackRouter over BillingManager with selector 6. This request is issued before
            // readiness is checked below.
            BillingManager.billingClient.queryProductDetailsAsync(params, CallbackRouter(BillingManager, 6))
            // When the client is not ready, it reconnects instead of querying purchases, so
            // purchases are queried only on a ready client.
            if (!BillingManager.billingClient.isReady) {
                BillingManager.connectBillingClient()
            } else {
                BillingManager.billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                    v0_2(9)
                )
            }
        }
    }

    override fun getUSPrivacyString(): String? {
        return v1_2.a().b().e
    }

    override fun getUserId(): String? {
        return f7_2.a().a
    }

    override fun getZip(): String? {
        return if (canSendUserSettings()) {
            f7_2.a().i
        } else {
            null
        }
    }

    override fun isLimitAdTrackingEnabled(): Boolean {
        return v1_2.f.isLimitAdTrackingEnabled()
    }

    override fun isParameterBlocked(paramName: String?): Boolean {
        // A name counts as blocked only while the protected-user flag (what isUserProtected
        // returns) is on and the name is in the blocked set. With the flag off, nothing is
        // blocked.
        return v1_2.d() && v1_2.h.contains(paramName)
    }

    override fun isUserHasConsent(): Boolean {
        return v1_2.a().c
    }

    override fun isUserInCcpaScope(): Boolean {
        return v1_2.a().e
    }

    override fun isUserInGdprScope(): Boolean {
        return v1_2.a().d
    }

    override fun isUserProtected(): Boolean {
        return v1_2.d()
    }

    fun setEnabled(enabled: Boolean) {}


    fun onClose() {}

    fun isSpanHandled(spannable: Spannable?): Boolean {
        return false
    }

    override fun onEvent(type: Int, data: Any?) {}

    override fun buildRequest(params: RequestParams): Request {
        // Copies the query parameters, body parameters, method and URL straight into a RequestImpl
        // without checking them.
        return RequestImpl(
            params.queryParameters,
            params.bodyParameters,
            params.method,
            params.url
        )
    }

    override fun onBillingServiceDisconnected() {}

    override fun startSeek(position: Long) {}

    fun logMessage(message: String) {
        // Writes the message through the shared logger instance with the constant arguments 0 and
        // 6.
        AppodealLogger.log(AppodealLogger.instance, message, 0, 6)
    }

    override fun getPositionUs(input: TimestampSource?): Long {
        // Returns -1 for every input, including null.
        return -1
    }

    override fun apply(input: Any?): Any? {
        // A null input gives a null result, and an empty list gives a new empty ArrayList.
        val list = input as List<*>?
        var result: ArrayList<Any?>? = null
        if (list != null) {
            result = ArrayList(list.size)
            val iterator = list.iterator()
            // Only an empty list can be mapped; any element fails.
            if (iterator.hasNext()) {
                Casts.checkElement(iterator.next())
                throw NullPointerException()
            }
        }
        return result
    }

    override fun reset() {}

    override fun onInterstitialLoaded(flag: Boolean) {}

    override fun onInterstitialFailedToLoad() {}

    override fun onInterstitialShown() {}

    override fun onInterstitialShowFailed() {}

    override fun onInterstitialClicked() {}

    override fun onInterstitialClosed() {}

    override fun onInterstitialExpired() {}

    fun validateSerializers(kClass: KClass<*>, typeParams: List<Any>) {
    }

    override fun createSeekMap(): SeekMap {
        // Each call creates a new unseekable map with the same fixed argument.
        return UnseekableSeekMap(-9223372036854775807L)
    }

    companion object {

        /**
         * Null means not yet computed. Because it is a public mutable field, Java callers can
         * reset it, which forces getHttpAgent to rebuild the value.
         */
        @JvmField
        var userAgent: String? = null

        @JvmField
        val instance = AdsConfigProvider()

        /**
         * Returns the resource name for ids above 0x00FFFFFF, otherwise the id as a string.
         */
        @JvmStatic
        fun resourceIdToName(id: Int, context: Context): String {
            // For example, 0x7F010001 is above the threshold and resolves to its resource name, or
            // to "2130771969" if no resource is found, while 5 always gives "5".
            return if (id > 0x00FFFFFF) {
                try {
                    context.resources.getResourceName(id)
                } catch (e: Resources.NotFoundException) {
                    id.toString()
                }
            } else {
                id.toString()
            }
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun TypedValue.checkType(
            outType: NavType?,
            type: ExpectedNavType,
            argName: String,
            value: String
        ): NavType {
            // Throws only when a type was already inferred and is a different object from the
            // expected one. The message includes argName, value and this TypedValue's data.
            if (outType != null && outType !== type) {
                throw XmlPullParserException(
                    "Type is $argName but found $value: $data"
                )
            }
            // Returns the already inferred type when it is present (by this point it matches),
            // otherwise the expected type.
            return outType ?: type
        }

        @JvmStatic
        fun toDeepLink(route: String?): String {
            return if (route != null) "android-app://androidx.navigation/$route" else ""
        }

        @JvmStatic
        fun Activity.dispatchLifecycleEvent(event: Lifecycle.Event) {
            // Activities that are not LifecycleOwners, or whose lifecycle is not a
            // LifecycleRegistry, ignore the event without any error.
            if (this is LifecycleOwner) {
                val lifecycle = this.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        @JvmStatic
        fun initLifecycleFragment(activity: Activity) {
            // The callbacks are registered only on Android Q and above, while the report fragment
            // below is added on every version when it is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.registerActivityLifecycleCallbacks(n0_2())
            }
            val manager = activity.fragmentManager
            // The tag lookup stops repeated calls from adding a second report fragment.
            // executePendingTransactions attaches the fragment immediately instead of after the
            // current message.
            if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                manager.beginTransaction()
                    .add(o0_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit()
                manager.executePendingTransactions()
            }
        }

        @JvmStatic
        fun getNavigatorName(clazz: Class<*>): String {
            val names = NavigatorNameCache.names
            // Checks the cache first, so reflection runs only on a miss.
            var name: String? = names[clazz] as String?
            if (name == null) {
                name = clazz.getAnnotation(NavigatorName::class.java)?.value
                // Throws IllegalArgumentException when the annotation is missing or its value is
                // empty. Failures are not cached, so each later call for that class reflects
                // again.
                require(!(name == null || name.isEmpty())) {
                    "No @Navigator.Name annotation found for ${clazz.simpleName}"
                }
                names[clazz] = name
            }
            return name
        }

        @JvmStatic
        fun createCache(capacity: Int): LruByteCache {
            // Clamps the capacity to the range 4096 to 1048576. For example, 100 becomes 4096,
            // 50000 stays 50000 and 2000000 becomes 1048576.
            val maxCapacity = Math.min(1048576, Math.max(4096, capacity))
            return LruByteCache(maxCapacity, SizePolicy())
        }
    }

}
