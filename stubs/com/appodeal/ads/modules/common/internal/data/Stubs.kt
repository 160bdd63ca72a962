// Stand-in for the Appodeal SDK's com.appodeal.ads.modules.common.internal.data (not served here): only the members this project calls.
package com.appodeal.ads.modules.common.internal.data

class ConnectionData
