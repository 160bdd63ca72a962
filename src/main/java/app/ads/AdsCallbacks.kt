package app.ads

import com.appodeal.ads.initializing.ApdInitializationCallback

/** The ads SDK's callbacks the app listens to, starting with its initialisation. */
interface AdsCallbacks : ApdInitializationCallback
