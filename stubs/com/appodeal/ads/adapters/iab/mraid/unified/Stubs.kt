// Stand-in for R8-merged classes of the Appodeal SDK's com.appodeal.ads.adapters.iab.mraid.unified (not served here): only what this project uses.
package com.appodeal.ads.adapters.iab.mraid.unified

class a_2
