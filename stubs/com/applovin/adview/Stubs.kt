// Stand-in for the AppLovin SDK's com.applovin.adview (not served here): only the members this project calls.
package com.applovin.adview

open class AppLovinAdView

class AppLovinAdViewDisplayErrorCode

interface AppLovinAdViewEventListener

class AppLovinFullscreenAdViewObserver
