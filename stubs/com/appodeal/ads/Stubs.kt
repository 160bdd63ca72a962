// Stand-in for the Appodeal SDK's com.appodeal.ads (not served here): only the members this project calls.
package com.appodeal.ads

import android.app.Activity
import android.content.Context
import com.appodeal.ads.utils.Log
import com.appodeal.ads.initializing.ApdInitializationCallback
import android.os.Handler
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.modules.common.internal.data.ConnectionData
import com.appodeal.ads.networking.LoadingError
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import com.appodeal.ads.modules.common.internal.context.ContextProvider

interface AdNetworkInitializationListener {
    fun onInitializationFailed(loadingError: LoadingError?)
    fun onInitializationFinished()
}

open class a5_2 {
    @JvmField
    var g = false
    @JvmField
    var w = false
    @JvmField
    var x = false
    @JvmField
    var y = false
    @JvmField
    var E = false
    @JvmField
    val p = HashMap<Any?, Any?>()
    @JvmField
    var F: a5_2? = null
    @JvmField
    var j: String? = null
    fun f(): String? = null
    fun g(): AdType = AdType.Banner
}

class b3_2 {
    @JvmField
    val c = r6_2()
}

class g6_2 {
    lateinit var a: g6_2

    fun g(a: a5_2?, b: b3_2?) {}

    fun a(): g6_2 = this

    fun j(event: String, adObject: b3_2?, extra: Any?) {}

    fun l(request: a5_2?, adObject: b3_2?, error: LoadingError?) {}
}

class u5_2 {
    fun s(): com.appodeal.ads.segments.e_2? = null
    fun t(): a5_2? = null
    @JvmField
    var f: Any? = null
    @JvmField
    val g = g6_2()
}

object w0_2 {
    fun a(c: ContextProvider?, a: a5_2?, u: u5_2?, l: AdNetworkInitializationListener?) {}
}

object y5 {
    lateinit var a: Handler

    fun a(runnable: Runnable) {}
}

object Appodeal {
    const val INTERSTITIAL = 3
    const val REWARDED_VIDEO = 128

    private var initialized = 0
    private var interstitialCallbacks: InterstitialCallbacks? = null
    private var rewardedVideoCallbacks: RewardedVideoCallbacks? = null

    @JvmStatic
    fun getSegmentId(): Long = 0

    @JvmStatic
    fun setLogLevel(level: Log.LogLevel) {}

    @JvmStatic
    fun setTesting(testing: Boolean) {}

    /**
     * Unlike the SDK, which initializes asynchronously, this only ORs adTypes into a mask and
     * calls the callback at once, on the caller's thread, with null errors.
     */
    @JvmStatic
    fun initialize(context: Context, appKey: String, adTypes: Int, callback: ApdInitializationCallback?) {
        initialized = initialized or adTypes
        callback?.onInitializationFinished(null)
    }

    /**
     * Loaded here means every requested type bit was passed to initialize, not that an ad was
     * fetched: after initialize(INTERSTITIAL), isLoaded(REWARDED_VIDEO) gives false since 3 and
     * 128 is 0, and isLoaded(0) is always false.
     */
    @JvmStatic
    fun isLoaded(adTypes: Int): Boolean = adTypes != 0 && (initialized and adTypes) == adTypes

    /**
     * The placement is ignored here, unlike the SDK, whose canShow can refuse by placement
     * settings.
     */
    @JvmStatic
    fun canShow(adTypes: Int, placement: String): Boolean = isLoaded(adTypes)

    @JvmStatic
    fun setInterstitialCallbacks(callbacks: InterstitialCallbacks?) {
        interstitialCallbacks = callbacks
    }

    @JvmStatic
    fun setRewardedVideoCallbacks(callbacks: RewardedVideoCallbacks?) {
        rewardedVideoCallbacks = callbacks
    }

    /**
     * No ad is displayed and the activity is unused; the callbacks fire synchronously, and only a
     * mask equal to REWARDED_VIDEO takes the rewarded path, so a combined mask fires the
     * interstitial callbacks.
     */
    @JvmStatic
    @JvmOverloads
    fun show(activity: Activity, adTypes: Int, placement: String = "default"): Boolean {
        if (!isLoaded(adTypes)) return false
        if (adTypes == REWARDED_VIDEO) {
            rewardedVideoCallbacks?.run {
                onRewardedVideoShown()
                onRewardedVideoFinished(1.0, "reward")
                onRewardedVideoClosed(true)
            }
        } else {
            interstitialCallbacks?.run {
                onInterstitialShown()
                onInterstitialClosed()
            }
        }
        return true
    }
}

class a3_2(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?)

class v1_2 {
    fun getId(): String = ""

    fun isLimitAdTrackingEnabled(): Boolean = false

    class State {
        @JvmField
        var c = false
        @JvmField
        var d = false
        @JvmField
        var e = false
        fun b(): Strings = Strings()
    }

    class Strings {
        @JvmField
        var c: String? = null
        @JvmField
        var d: String? = null
        @JvmField
        var e: String? = null
    }

    companion object {
        @JvmField
        val f = v1_2()

        @JvmField
        val h: Set<String?> = emptySet()

        fun a(): State = State()

        fun d(): Boolean = false
    }
}

interface AdUnitParams

open class LocationData

interface RestrictedData {
    fun canSendLocation(): Boolean
    fun canSendLocationType(): Boolean
    fun canSendUserSettings(): Boolean
    fun getCity(): String?
    fun getCountry(): String?
    fun getHttpAgent(context: Context?): String?
    fun getIabConsentString(): String?
    fun getIfa(): String?
    fun getIp(): String?
    fun getLocation(context: Context): LocationData
    fun getUSPrivacyString(): String?
    fun getUserId(): String?
    fun getZip(): String?
    fun isLimitAdTrackingEnabled(): Boolean
    fun isParameterBlocked(paramName: String?): Boolean
    fun isUserAgeRestricted(): Boolean
    fun isUserHasConsent(): Boolean
    fun isUserInCcpaScope(): Boolean
    fun isUserInGdprScope(): Boolean
    fun isUserProtected(): Boolean
}

class f7_2 {
    @JvmField
    var a: String? = null
    @JvmField
    var b: String? = null
    @JvmField
    var d: String? = null
    @JvmField
    var h: String? = null
    @JvmField
    var i: String? = null

    companion object {
        fun a(): f7_2 = f7_2()
    }
}

object i7_2 {
    fun c(context: Context): ConnectionData = ConnectionData()
}

class r6_2 {
    @JvmField
    var c: String? = null
    @JvmField
    var d: String? = null
    @JvmField
    var e = false
    @JvmField
    var f = 0.0
    @JvmField
    var k: String? = null
    @JvmField
    var p = 0L
    @JvmField
    val r = AtomicBoolean()
}

class s3_2 {
    fun a(): CoroutineScope = CoroutineScope(EmptyCoroutineContext)
}

class h2_2(stats: s3_2, adType: Any?, adObject: b3_2, extra: Any?)

object p_2 {
    val l: Lazy<Any?> = lazyOf(null)
    fun d(c: android.content.Context, p: Double, s: String?) {}
    fun f(): s3_2 = s3_2()
}

interface InterstitialCallbacks {
    fun onInterstitialLoaded(isPrecache: Boolean)
    fun onInterstitialFailedToLoad()
    fun onInterstitialShown()
    fun onInterstitialShowFailed()
    fun onInterstitialClicked()
    fun onInterstitialClosed()
    fun onInterstitialExpired()
}

interface RewardedVideoCallbacks {
    fun onRewardedVideoLoaded(isPrecache: Boolean)
    fun onRewardedVideoFailedToLoad()
    fun onRewardedVideoShown()
    fun onRewardedVideoShowFailed()
    fun onRewardedVideoFinished(amount: Double, currency: String)
    fun onRewardedVideoClosed(finished: Boolean)
    fun onRewardedVideoExpired()
    fun onRewardedVideoClicked()
}

class x1_2 : a5_2()

object y3_2 {
    @JvmField
    var m = false
}

enum class g7_2 { VISIBLE }

class y0_2 {
    @JvmField
    var a = 0
    @JvmField
    var b: g7_2? = null
}

class n1_2(segment: com.appodeal.ads.segments.e_2?, priority: Int, a: Boolean, b: Boolean)

class c1_2 {
    @JvmField
    var b: java.lang.ref.WeakReference<Any?>? = null
    @JvmField
    var e = 0
    @JvmField
    var f = 0
    @JvmField
    var h: Runnable? = null

    fun e(activity: Activity?) = y0_2()
    fun f(controller: u5_2?, extra: Any?): Int? = null
    fun h(activity: Activity?, controller: u5_2?, requestId: Int) {}
    fun l(activity: Activity?, request: n1_2?, controller: u5_2?) {}

    companion object {
        @JvmField
        var l: Handler? = null
    }
}

object AppStateSyncer {
    fun sync() {}
}

class j5_2 {
    val b = false
    val d: String? = null
}

class q7_2
