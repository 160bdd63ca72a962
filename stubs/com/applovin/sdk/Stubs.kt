// Stand-in for the AppLovin SDK's public com.applovin.sdk (not served here): only the members this project calls.
package com.applovin.sdk

open class AppLovinSdk {
    interface SdkInitializationListener {
        fun onSdkInitialized(config: AppLovinSdkConfiguration)
    }
}

interface AppLovinSdkConfiguration

interface AppLovinAd
