// Stand-in for the Vungle (Liftoff) SDK's com.vungle.ads.internal.downloader (not served here): only the members this project calls.
package com.vungle.ads.internal.downloader

class d_2

class n_2
