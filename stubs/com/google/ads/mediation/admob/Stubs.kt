// Stand-in for Google Mobile Ads' AdMob mediation's com.google.ads.mediation.admob (not served here): only the members this project calls.
package com.google.ads.mediation.admob

class AdMobAdapter
