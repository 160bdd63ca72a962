// Stand-in for the IronSource SDK's com.ironsource.mediationsdk.ads.nativead.interfaces (not served here): only the members this project calls.
package com.ironsource.mediationsdk.ads.nativead.interfaces

interface NativeAdSmashListener
