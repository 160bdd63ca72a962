// Stand-in for the IronSource SDK's com.ironsource.mediationsdk.adunit.adapter.utility (not served here): only the members this project calls.
package com.ironsource.mediationsdk.adunit.adapter.utility

class AdInfo
