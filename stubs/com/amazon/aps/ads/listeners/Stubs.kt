// Stand-in for Amazon APS SDK's com.amazon.aps.ads.listeners (not served here): only the members this project calls.
package com.amazon.aps.ads.listeners

interface ApsInitializationListener
