// Stand-in for the InMobi SDK's com.inmobi.ads.banner (not served here): only the members this project calls.
package com.inmobi.ads.banner

class a_2
