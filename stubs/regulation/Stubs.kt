// Stand-in for the made-up package regulation holding a Bidon AdMob adapter helper (not served here): only the members this project calls.
package regulation

import android.os.Bundle

fun createRequestParametersNetworkType(r: Any?): Bundle? = null
