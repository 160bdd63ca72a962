/*
 * Packages one deferred call as a Runnable. A constructor stores an integer selector b and four
 * untyped slots: d, c, f and g. When run executes, it switches on b, casts each slot to the type
 * that branch needs and passes the slots to one call. The slots are never reassigned, so running
 * the object twice repeats the same call. Selector 9 alone holds logic of its own: it looks up an
 * event backend, stores the event and reports the outcome to a callback.
 */
package com.amazon.aps.shared.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView

import backend.DecoratingBackend

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.e0_2
import com.applovin.impl.h5_2
import com.applovin.impl.ic_2
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.o_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.v_2
import com.applovin.impl.vb_2
import com.applovin.sdk.AppLovinAd
import com.appodeal.ads.AdNetworkInitializationListener
import com.appodeal.ads.a5_2
import com.appodeal.ads.b3_2
import com.appodeal.ads.g6_2
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.u5_2
import com.appodeal.ads.w0_2
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.b7_2
import com.inmobi.media.e5_2
import com.inmobi.media.e_2
import com.inmobi.media.u6_2
import com.inmobi.media.xd_2
import com.inmobi.media.yd_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.my.target.aa_2
import com.my.target.ca_2
import com.my.target.n2_2
import com.my.target.pa_2
import com.my.tracker.obfuscated.a1_2
import com.my.tracker.obfuscated.c0_2
import com.my.tracker.obfuscated.p_2
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.my.tracker.personalize.PersonalizeResponse
import com.my.tracker.recsys.OfferRequest
import com.vungle.ads.internal.load.m_2
import com.yandex.div.core.images.DivImageDownloadCallback
import com.yandex.mobile.ads.impl.fu

import event.EventContext
import event.TransportEvent

import flow.CollectContext
import flow.CollectFlow
import flow.CollectRequest
import flow.Collector

import guard.SyncGuard

import java.io.File

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import registry.EventBackend

import scheduling.EventScheduler

import store.EventStore

import tasks.DispatchTask

import transport.ScheduleCallback

/**
 * Runs one deferred call; [b] selects which call, [d], [c], [f] and [g] hold its arguments.
 */
class a_2 : Runnable {
    /**
     * Branch selector for run. Each value from 0 to 28 picks its own branch, and any other value,
     * including negatives, falls through to the else branch.
     */
    @JvmField val b: Int
    /**
     * d, g, c and f are argument slots whose meaning depends on b. A branch may read them in any
     * order, not in the order they are declared.
     */
    @JvmField val d: Any?
    @JvmField val g: Any?
    @JvmField val c: Any?
    @JvmField val f: Any?

    constructor(d: v_2?, g: v_2.b_2?, c: String?, f: String?) {
        // This constructor always sets b to 5, matching branch 5, which passes d, g, c and f to
        // v_2.a in the same order they are given here.
        b = 5
        this.d = d
        this.g = g
        this.c = c
        this.f = f
    }

    /**
     * The caller supplies b here. The three general constructors differ only in which parameter
     * position feeds which slot, and in whether a String is required in the third or fourth
     * position.
     */
    constructor(d: Any?, c: Any?, f: Any?, g: Any?, b: Int) {
        this.b = b
        this.d = d
        this.c = c
        this.f = f
        this.g = g
    }

    constructor(d: Any?, f: Any?, g: Any?, c: String?, b: Int) {
        this.b = b
        this.d = d
        this.f = f
        this.g = g
        this.c = c
    }

    constructor(d: Any?, f: Any?, c: String?, g: Any?, b: Int) {
        this.b = b
        this.d = d
        this.f = f
        this.c = c
        this.g = g
    }

    /**
     * Each branch reads the slots without changing them. A cast to a nullable type lets a null
     * slot through, while a non-null value of another type throws ClassCastException.
     */
    override fun run() {
        // Slot order differs per branch. For example, branch 1 passes d, f, g, c, so the String
        // for that call sits in c even though it is the last argument.
        when (b) {
            0 -> APSNetworkManager.a(d as APSNetworkManager?, c as String?, f as String?, g as String?)
            1 -> h5_2.g(d as h5_2?, f as e0_2?, g as Activity?, c as String?)
            2 -> ic_2.L(
                d as AppLovinAdViewEventListener?, c as AppLovinAd?, f as AppLovinAdView?,
                g as AppLovinAdViewDisplayErrorCode?
            )
            3 -> o_2.a(d as o_2?, c as o_2.b_2?, f, g as Map<*, *>?)
            4 -> ImageViewUtils.g(d as k_2?, c as String?, f as ImageView?, g as Uri?)
            5 -> v_2.a(d as v_2?, g as v_2.b_2?, c as String?, f as String?)
            6 -> {
                val fullscreenView = d as vb_2?
                val container = c as ViewGroup?
                vb_2.c(fullscreenView, f as Context?, g as AppLovinFullscreenAdViewObserver?, container)
            }
            7 -> {
                // This cast has no question mark, so a null d fails here instead of being passed
                // on.
                val notifier = d as g6_2
                val adController = c as a5_2?
                val adObject = f as b3_2?
                Thread.currentThread().name = "ApdNotifyAdLoadFailed"
                notifier.a.g(adController, adObject)
            }
            8 -> w0_2.a(
                d as ContextProvider?, c as a5_2?, f as u5_2?,
                g as AdNetworkInitializationListener?
            )
            // Branch 9 resolves the backend by name, decorates the event and stores it under the
            // scheduler's guard. It reports success or failure to the callback instead of
            // throwing.
            9 -> {
                val scheduler = d as EventScheduler
                val context = c as EventContext
                val callback = f as ScheduleCallback
                val event = g as TransportEvent?
                val logger = EventScheduler.logger
                try {
                    // An unknown backend name is reported, not thrown. With backendName "mail",
                    // both the warning and the exception message read Transport backend 'mail' is
                    // not registered.
                    val backend: EventBackend? = scheduler.backendRegistry.get(context.backendName)
                    if (backend == null) {
                        val message = String.format("Transport backend '%s' is not registered", context.backendName)
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // A registered backend that is not a DecoratingBackend throws
                        // ClassCastException here, and the catch below reports it through the
                        // callback.
                        val decorated = (backend as DecoratingBackend).decorate(event)
                        val guard: SyncGuard = scheduler.guard
                        val task = DispatchTask(scheduler, context, decorated, 2)
                        (guard as EventStore).runLocked(task)
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // If the exception has no message, the log reads Error scheduling event null.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }
            10 -> {
                // Branch 10 passes request.source, not the request itself, so only that property
                // reaches collect.
                val request = d as CollectRequest
                val collectFlow = c as CollectFlow
                val collector = f as Collector?
                val collectContext = g as CollectContext?
                collectFlow.collect(request.source, collector, collectContext)
            }
            11 -> b7_2.a(d as b7_2?, f as Context?, c as String?, g as u6_2?)
            12 -> xd_2.b(d as e_2?, c as AdConfig?, f as yd_2?, g as e5_2?)
            13 -> InMobiSdk.a(d as Context?, f as SdkInitializationListener?, c as String?, g as JSONObject?)
            14 -> IronSourceNativeAdAdapter.a(
                d as IronSourceNativeAdAdapter?, f as JSONObject?, g as NativeAdSmashListener?,
                c as String?
            )
            15 -> LevelPlayNativeAd.f(
                d as LevelPlayNativeAd?, c as AdapterNativeAdData?, f as AdapterNativeAdViewBinder?,
                g as AdInfo?
            )
            // Branches 16 and 17 both call ca_2 with a Context in g. They differ in the method and
            // in c, which is a List for 16 and an aa_2 for 17.
            16 -> ca_2.a(d as ca_2?, c as List<*>?, f as Map<*, *>?, g as Context?)
            17 -> ca_2.b(d as ca_2?, c as aa_2?, f as Map<*, *>?, g as Context?)
            18 -> n2_2.b(d as n2_2?, c as String?, f as com.my.target.e5_2.a_2?, g as Context?)
            19 -> pa_2.b(d as pa_2?, c as String?, f as com.my.target.e5_2.a_2?, g as Context?)
            20 -> c0_2.b(d as Context?, c as a1_2?, f as p_2?, g as com.my.tracker.obfuscated.w0_2?)
            21 -> com.my.tracker.obfuscated.t_2.f(
                d as List<*>?, c as String?, f as com.my.tracker.obfuscated.t_2.b_2?,
                g as Context?
            )
            // Branches 22 and 23 both take the listener. Branch 22 reads it from f and its String
            // from c, while 23 reads it from c, so a caller must place values to match the chosen
            // branch.
            22 -> PersonalizeApiClient.b(
                d as PersonalizeApiClient?, f as PersonalizeApiClient.OnCompleteListener?,
                g as PersonalizeRequest?, c as String?
            )
            23 -> PersonalizeApiClient.c(
                d as PersonalizeApiClient?, c as PersonalizeApiClient.OnCompleteListener?,
                f as PersonalizeRequest?, g as PersonalizeResponse?
            )
            24 -> OfferRequest.b(d as OfferRequest.OnCompleteListener?, f as OfferRequest?, g as List<*>?, c as String?)
            25 -> com.vungle.ads.internal.load.e_2.a(
                d as File?, c as com.vungle.ads.internal.load.e_2?,
                f as com.vungle.ads.internal.downloader.n_2?, g as com.vungle.ads.internal.load.j_2?
            )
            26 -> m_2.a(
                d as com.vungle.ads.internal.downloader.d_2?, c as com.vungle.ads.internal.downloader.n_2?,
                f as File?, g as Function1<*, *>?
            )
            // Branch 27 reads three File slots (d, f and g) plus the function in c. Swapping any
            // two of the File slots would still pass the casts.
            27 -> m_2.b(d as File?, c as Function1<*, *>?, f as File?, g as File?)
            // Branch 28 and the else branch read the same d, f and c. They differ only in g's type
            // and in the method called.
            28 -> fu.d(d as Ref.ObjectRef<*>?, f as fu?, c as String?, g as ImageView?)
            else -> fu.e(d as Ref.ObjectRef<*>?, f as fu?, c as String?, g as DivImageDownloadCallback?)
        }
    }
}
