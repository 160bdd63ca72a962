// Stand-in for the Appodeal SDK's com.appodeal.ads.regulator.shared (not served here): only the members this project calls.
package com.appodeal.ads.regulator.shared

object RegulatorSharedStateFactory
