// Stand-in for the Appodeal SDK's com.appodeal.ads.network.httpclients (not served here): only the members this project calls.
package com.appodeal.ads.network.httpclients

object PrimaryClientFactory

object SecondaryClientFactory

object TertiaryClientFactory

object QuaternaryClientFactory
