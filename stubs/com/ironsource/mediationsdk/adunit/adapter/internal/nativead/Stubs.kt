// Stand-in for the IronSource SDK's com.ironsource.mediationsdk.adunit.adapter.internal.nativead (not served here): only the members this project calls.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead

class AdapterNativeAdViewBinder
