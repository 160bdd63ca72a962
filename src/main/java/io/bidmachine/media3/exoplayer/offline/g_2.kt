/*
 * Packs many unrelated deferred actions into one Runnable: the constructor captures a selector b
 * and two untyped values c and d, and run() casts both values to the types the chosen branch
 * expects, then acts on them. Branches 0 to 12 and 23 to 27 pass the pair straight to a static
 * function of another class. The remaining branches build an ad view or loader, attach listeners
 * and start a load, and all of them except 17 also store the view on the owning object first. The
 * selector and the argument types must agree: a mismatched pair fails with ClassCastException only
 * when run() executes, not when the Runnable is built.
 */
package io.bidmachine.media3.exoplayer.offline

import android.app.Activity
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.View
import android.widget.FrameLayout

import com.facebook.ads.AdSize
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.unity3d.services.banners.UnityBannerSize

import regulation.createRequestParametersNetworkType

import io.bidmachine.CustomParams
import io.bidmachine.PriceFloorParams
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerView
import io.bidmachine.media3.common.AdPlaybackState
import io.bidmachine.media3.common.VideoSize
import io.bidmachine.media3.exoplayer.source.MediaSource
import io.bidmachine.media3.exoplayer.source.q0_2
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import io.bidmachine.media3.extractor.SeekMap
import io.bidmachine.rendering.model.AdPhaseParams

import java.io.IOException

import org.bidon.sdk.BidonSdk
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.ads.banner.`BannerManager$showAd$1$1`
import org.bidon.sdk.ads.banner.`BannerManager$showAd$1$2`
import org.bidon.sdk.ads.banner.helper.DeviceInfo
import org.bidon.sdk.ads.banner.render.AdRendererImpl
import org.bidon.sdk.ads.banner.BannerManager
import org.bidon.sdk.ads.interstitial.InterstitialImpl
import org.bidon.sdk.ads.rewarded.RewardedImpl
import org.bidon.sdk.auction.ext.getHeight
import org.bidon.sdk.auction.ext.getWidth
import org.bidon.sdk.config.BidonError
import org.bidon.sdk.stats.models.BidType

import sg.bigo.ads.api.BannerAdLoader
import sg.bigo.ads.api.BannerAdRequest

/**
 * Runs one of several deferred actions, selected by [b], on the captured [c] and [d].
 */
class g_2(
    @JvmField val b: Int,
    @JvmField val c: Any,
    @JvmField val d: Any
) : Runnable {
    /**
     * Runs on whatever thread executes this Runnable; nothing here switches threads, so the caller
     * decides the thread by where it schedules the object.
     */
    override fun run() {
        // Every branch uses unchecked `as` casts, and the order of the pair varies (branch 13
        // expects the owner in c, branch 14 expects the ad in c and the owner in d), so the
        // constructor arguments must follow the order of the selected branch.
        when (b) {
            // Branches 0 and 1 both expect a DownloadHelper in c and differ only in the type of d
            // (Callback versus IOException) and the static function called.
            0 -> {
                val helper = c as DownloadHelper
                val callback = d as DownloadHelper.Callback
                DownloadHelper.c(helper, callback)
            }
            1 -> {
                val helper = c as DownloadHelper
                val exception = d as IOException
                DownloadHelper.f(helper, exception)
            }
            2 -> {
                val owner = c as v_2
                val service = d as DownloadService
                v_2.a(owner, service)
            }
            3 -> {
                val source = c as q0_2
                val seekMap = d as SeekMap
                q0_2.c(source, seekMap)
            }
            4 -> {
                val source = c as io.bidmachine.media3.exoplayer.source.ads.d_2
                val mediaPeriodId = d as MediaSource.MediaPeriodId
                io.bidmachine.media3.exoplayer.source.ads.d_2.a(source, mediaPeriodId)
            }
            5 -> {
                val source = c as io.bidmachine.media3.exoplayer.source.ads.e_2
                val adPlaybackState = d as AdPlaybackState
                io.bidmachine.media3.exoplayer.source.ads.e_2.a(source, adPlaybackState)
            }
            // Branches 6, 7 and 8 share the same dispatcher type in c and differ only in what d
            // holds: a VideoSize, a String or an Exception.
            6 -> {
                val dispatcher = c as VideoRendererEventListener.EventDispatcher
                val videoSize = d as VideoSize
                VideoRendererEventListener.EventDispatcher.e(dispatcher, videoSize)
            }
            7 -> {
                val dispatcher = c as VideoRendererEventListener.EventDispatcher
                val text = d as String
                VideoRendererEventListener.EventDispatcher.d(dispatcher, text)
            }
            8 -> {
                val dispatcher = c as VideoRendererEventListener.EventDispatcher
                val exception = d as Exception
                VideoRendererEventListener.EventDispatcher.b(dispatcher, exception)
            }
            9 -> {
                val surfaceView = c as SphericalGLSurfaceView
                val surfaceTexture = d as SurfaceTexture
                SphericalGLSurfaceView.b(surfaceView, surfaceTexture)
            }
            10 -> {
                val adForm = c as io.bidmachine.rendering.internal.adform.html.a_2
                val text = d as String
                io.bidmachine.rendering.internal.adform.html.a_2.g(adForm, text)
            }
            11 -> {
                val adForm = c as io.bidmachine.rendering.internal.adform.video.e_2
                val uri = d as Uri
                io.bidmachine.rendering.internal.adform.video.e_2.a(adForm, uri)
            }
            12 -> {
                val controller = c as io.bidmachine.rendering.internal.controller.b_2
                val adPhaseParams = d as AdPhaseParams
                io.bidmachine.rendering.internal.controller.b_2.a(controller, adPhaseParams)
            }
            // The request is built before the view is created, so an exception while building it
            // leaves bannerImpl.h unchanged.
            13 -> {
                val bannerImpl = c as org.bidon.admob.impl.b_2
                val adParams = d as org.bidon.admob.e_2
                // There is no else branch, so this when compiles only because org.bidon.admob.e_2
                // is sealed and covered by these two subtypes; adding a subtype requires a branch
                // here and in the ad unit id match below.
                val dRequest = when (adParams) {
                    is org.bidon.admob.c_2 -> {
                        bannerImpl.a.a(adParams.f)
                    }
                    is org.bidon.admob.d_2 -> {
                        // Only this path attaches network extras built from the current
                        // regulation; the c_2 path uses whatever bannerImpl.a.a returns for
                        // adParams.f.
                        AdRequest.Builder()
                            .addNetworkExtrasBundle(
                                AdMobAdapter::class.java,
                                createRequestParametersNetworkType(BidonSdk.getRegulation())
                            )
                            .build()
                    }
                }
                // The view is created from the activity's application context, and it is stored in
                // h before loading, so the owner already holds it when load callbacks arrive.
                val dAdView = AdView(adParams.activity.applicationContext)
                bannerImpl.h = dAdView

                val dAdUnitId = when (adParams) {
                    is org.bidon.admob.c_2 -> {
                        adParams.e
                    }
                    is org.bidon.admob.d_2 -> {
                        adParams.e
                    }
                }
                // The selector passed to CallbackRouter differs per branch (3 here, 4, 6 and 7 in
                // branches 14, 18 and 19), each paired with its own owner object.
                val dBannerListener = org.bidon.admob.impl.a_2(bannerImpl)
                dAdView.apply {
                    adSize = adParams.adSize
                    adUnitId = dAdUnitId
                    adListener = dBannerListener
                    setOnPaidEventListener(app.callback.CallbackRouter(bannerImpl, 3))
                }
                // Loading starts only after size, unit id and both listeners are set, so callbacks
                // caused by this load reach the attached listeners.
                dAdView.loadAd(dRequest)
            }
            // Here the ad object arrives in c and its owner in d, the reverse of the banner
            // branches.
            14 -> {
                val interstitialAd = c as InterstitialAd
                val interstitialImpl = d as org.bidon.admob.impl.e_2
                interstitialAd.setOnPaidEventListener(app.callback.CallbackRouter(interstitialImpl, 4))
                // The two c_2 callbacks differ only in their second argument (0 and 1); both wrap
                // the same interstitialImpl.
                interstitialAd.fullScreenContentCallback = org.bidon.admob.impl.m_2(
                    org.bidon.admob.impl.c_2(interstitialImpl, 0),
                    org.bidon.admob.impl.c_2(interstitialImpl, 1),
                    interstitialImpl
                )
                // The fill event is emitted only when interstitialImpl.f.ad is non-null; when it
                // is null this branch emits nothing, not even an error.
                interstitialImpl.f.ad?.let { ad ->
                    interstitialImpl.emitEvent(AdEvent.Fill(ad))
                }
            }
            15 -> {
                val rewardedAd = c as RewardedAd
                val rewardedImpl = d as org.bidon.admob.impl.i_2
                // Unlike the interstitial branch, the paid listener here is
                // org.bidon.admob.impl.f_2 rather than a CallbackRouter.
                rewardedAd.setOnPaidEventListener(org.bidon.admob.impl.f_2(rewardedImpl))
                rewardedAd.fullScreenContentCallback = org.bidon.admob.impl.m_2(
                    org.bidon.admob.impl.g_2(rewardedImpl, 0),
                    org.bidon.admob.impl.g_2(rewardedImpl, 1),
                    rewardedImpl
                )
                rewardedImpl.f.ad?.let { ad ->
                    rewardedImpl.emitEvent(AdEvent.Fill(ad))
                }
            }
            // The new view is saved in bannerImpl.d and the format in bannerImpl.e before the
            // request is built; the built request is saved in bannerImpl.c through also, just
            // before request() sends it.
            16 -> {
                val bannerImpl = c as org.bidon.bidmachine.impl.e_2
                val adParams = d as org.bidon.bidmachine.a_2
                val dActivity = adParams.a
                val dAppContext = dActivity.applicationContext
                val dBannerView = BannerView(dAppContext)
                bannerImpl.d = dBannerView

                val dFormat = adParams.b
                // The size comes from the same format that is then saved in bannerImpl.e, so both
                // stay consistent for this load.
                val dSize = org.bidon.bidmachine.impl.e_2.a(dFormat)
                bannerImpl.e = dFormat

                BannerRequest.Builder()
                    .apply {
                        // Networks are set on the builder only when the bid type is CPM; for any
                        // other bid type the builder keeps its default.
                        if (bannerImpl.b.bidType == BidType.CPM) {
                            setNetworks("")
                        }
                    }
                    .setSize(dSize)
                    .setPriceFloorParams(PriceFloorParams().addPriceFloor(adParams.c))
                    .setCustomParams(CustomParams().addParam("mediation_mode", "bidon"))
                    .setLoadingTimeOut(adParams.d.toInt())
                    .setListener(org.bidon.bidmachine.impl.d_2(bannerImpl))
                    .apply { adParams.e?.let { setBidPayload(it) } }
                    .build()
                    .also { bannerImpl.c = it }
                    .request(dAppContext)
            }
            // Both builders are finished only when run() executes, so changes made to them after
            // this Runnable was created still take effect; the built loader is not stored
            // anywhere.
            17 -> {
                val loaderBuilder = c as BannerAdLoader.Builder
                val requestBuilder = d as BannerAdRequest.Builder
                loaderBuilder.build().loadAd(requestBuilder.build())
            }
            // Mirrors branch 13 with AdManagerAdView, but the c_2 path builds a plain
            // AdManagerAdRequest with no regulation extras.
            18 -> {
                val bannerImpl = c as org.bidon.gam.impl.b_2
                val adParams = d as org.bidon.gam.d_2
                // Like the admob branch, this when has no else, so org.bidon.gam.d_2 must be
                // sealed over b_2 and c_2.
                val dRequest = when (adParams) {
                    is org.bidon.gam.b_2 -> {
                        bannerImpl.a.a(adParams.f)
                    }
                    is org.bidon.gam.c_2 -> {
                        AdManagerAdRequest.Builder().build()
                    }
                }
                val dAdView = AdManagerAdView(adParams.activity.applicationContext)
                bannerImpl.h = dAdView

                val dAdUnitId = when (adParams) {
                    is org.bidon.gam.b_2 -> {
                        adParams.e
                    }
                    is org.bidon.gam.c_2 -> {
                        adParams.e
                    }
                }
                val dBannerListener = org.bidon.gam.impl.a_2(bannerImpl)
                dAdView.apply {
                    adSize = adParams.adSize
                    adUnitId = dAdUnitId
                    adListener = dBannerListener
                    setOnPaidEventListener(app.callback.CallbackRouter(bannerImpl, 6))
                }
                dAdView.loadAd(dRequest)
            }
            19 -> {
                val interstitialAd = c as AdManagerInterstitialAd
                val interstitialImpl = d as org.bidon.gam.impl.e_2
                interstitialAd.setOnPaidEventListener(app.callback.CallbackRouter(interstitialImpl, 7))
                interstitialAd.fullScreenContentCallback = org.bidon.gam.impl.m_2(
                    org.bidon.gam.impl.c_2(interstitialImpl, 0),
                    org.bidon.gam.impl.c_2(interstitialImpl, 1),
                    interstitialImpl,
                )
                interstitialImpl.f.ad?.let { ad ->
                    interstitialImpl.emitEvent(AdEvent.Fill(ad))
                }
            }
            20 -> {
                val rewardedAd = c as RewardedAd
                val rewardedImpl = d as org.bidon.gam.impl.i_2
                // As in branch 15, the rewarded ad gets a dedicated f_2 paid listener instead of a
                // CallbackRouter.
                rewardedAd.setOnPaidEventListener(org.bidon.gam.impl.f_2(rewardedImpl))
                rewardedAd.fullScreenContentCallback = org.bidon.gam.impl.m_2(
                    org.bidon.gam.impl.g_2(rewardedImpl, 0),
                    org.bidon.gam.impl.g_2(rewardedImpl, 1),
                    rewardedImpl,
                )
                // The fill event is emitted only when rewardedImpl.f.ad is non-null; a null ad
                // produces no event here.
                rewardedImpl.f.ad?.let { ad ->
                    rewardedImpl.emitEvent(AdEvent.Fill(ad))
                }
            }
            // In this branch the parameters arrive in c and the banner owner in d.
            21 -> {
                val adParams = c as org.bidon.meta.impl.b_2
                val bannerImpl = d as org.bidon.meta.impl.e_2
                val dAppContext = adParams.a.applicationContext
                // This when has no else, so it compiles only because these four cases cover every
                // BannerFormat value; a new format needs a case here and in branch 22.
                val dAdSize = when (adParams.b) {
                    BannerFormat.Banner -> AdSize.BANNER_320_50
                    BannerFormat.LeaderBoard -> AdSize.BANNER_HEIGHT_90
                    BannerFormat.MRec -> AdSize.RECTANGLE_HEIGHT_250
                    // Adaptive resolves to the same 90-high size as LeaderBoard on tablets and to
                    // a 50-high size on phones.
                    BannerFormat.Adaptive -> {
                        if (DeviceInfo.isTablet) {
                            AdSize.BANNER_HEIGHT_90
                        } else {
                            AdSize.BANNER_HEIGHT_50
                        }
                    }
                }
                val dAdView = com.facebook.ads.AdView(dAppContext, adParams.c, dAdSize)
                // The view is stored in bannerImpl.c before the load config is built, so the owner
                // holds it before any listener callback.
                bannerImpl.c = dAdView

                // The load config carries both the listener, which receives adParams and
                // bannerImpl, and the bid adParams.d; the view loads from this config, not from a
                // separate call.
                val dAdLoadConfig = dAdView.run {
                    buildLoadAdConfig()
                        .withAdListener(org.bidon.meta.impl.d_2(adParams, bannerImpl))
                        .withBid(adParams.d)
                        .build()
                }
                dAdView.loadAd(dAdLoadConfig)
            }
            22 -> {
                val adParams = c as org.bidon.mintegral.e_2
                val bannerImpl = d as org.bidon.mintegral.impl.d_2
                // Each apply returns the same MBBannerView, so the steps run in order: store the
                // view in c, choose a size into d, init, attach the listener, load from the bid.
                MBBannerView(adParams.a.applicationContext)
                    .apply { bannerImpl.c = this }
                    .apply {
                        bannerImpl.d = when (adParams.b) {
                            BannerFormat.Banner -> BannerSize(4, 320, 50)
                            BannerFormat.LeaderBoard -> BannerSize(5, 728, 90)
                            BannerFormat.MRec -> BannerSize(2, 300, 250)
                            // Adaptive gives the same BannerSize(5, 728, 90) as LeaderBoard on
                            // tablets and the same BannerSize(4, 320, 50) as Banner otherwise.
                            BannerFormat.Adaptive -> {
                                if (DeviceInfo.isTablet) {
                                    BannerSize(5, 728, 90)
                                } else {
                                    BannerSize(4, 320, 50)
                                }
                            }
                        }
                    }
                    .apply { init(bannerImpl.d, adParams.f, adParams.e) }
                    .apply { setBannerAdListener(org.bidon.mintegral.impl.c_2(adParams, bannerImpl)) }
                    .apply { loadFromBid(adParams.d) }
            }
            // Branches 23 to 27 only cast and forward the pair; in 24 and 25 the view or container
            // comes in c, in 26 and 27 the Activity comes in d.
            23 -> {
                val bannerManager = c as BannerManager
                val error = d as BidonError
                `BannerManager$showAd$1$1`.a(bannerManager, error)
            }
            24 -> {
                val bannerView = c as org.bidon.sdk.ads.banner.BannerView
                val bannerManager = d as BannerManager
                `BannerManager$showAd$1$2`.a(bannerView, bannerManager)
            }
            25 -> {
                val container = c as FrameLayout
                val view = d as View
                AdRendererImpl.a(container, view)
            }
            26 -> {
                val interstitial = c as InterstitialImpl
                val activity = d as Activity
                InterstitialImpl.a(interstitial, activity)
            }
            27 -> {
                val rewarded = c as RewardedImpl
                val activity = d as Activity
                RewardedImpl.a(rewarded, activity)
            }
            28 -> {
                val adParams = c as org.bidon.unityads.impl.d_2
                val bannerImpl = d as org.bidon.unityads.impl.c_2
                // requireNotNull throws IllegalArgumentException when adUnitId is null, before any
                // view is created or stored in bannerImpl.c.
                val dAdUnitId = requireNotNull(adParams.c.adUnitId)
                // Width and height are both taken from adParams.b and passed to UnityBannerSize
                // unchanged.
                val dWidth = getWidth(adParams.b)
                val dHeight = getHeight(adParams.b)
                val unityAdSize = UnityBannerSize(dWidth, dHeight)
                // adParams.a is passed as the context directly, whereas the other banner branches
                // call applicationContext first.
                com.unity3d.services.banners.BannerView(adParams.a, dAdUnitId, unityAdSize)
                    .apply { bannerImpl.c = this }
                    .apply { setListener(org.bidon.unityads.impl.b_2(bannerImpl)) }
                    .load()
            }
            else -> {
                // Any selector not matched above lands here, so an out-of-range b fails on this
                // cast unless c really is an org.bidon.vungle.d_2.
                val adParams = c as org.bidon.vungle.d_2
                val bannerImpl = d as org.bidon.vungle.impl.c_2
                // adParams.b() is called once and its result is passed to the constructor.
                val adConfig: com.vungle.ads.u_2 = adParams.b()
                // The view is stored in bannerImpl.c and its listener attached before
                // load(adParams.d) starts, matching the order used in the other banner branches.
                com.vungle.ads.q_2(adParams.a, adParams.e, adConfig)
                    .apply { bannerImpl.c = this }
                    .apply { setAdListener(org.bidon.vungle.impl.b_2(adParams, bannerImpl)) }
                    .load(adParams.d)
            }
        }
    }
}
