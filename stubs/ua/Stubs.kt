// Stand-in for R8-renamed firebase-sessions settings classes (ua.*_2): only the members this project calls.
package ua

import org.json.JSONObject
import p5.x_2

class a_2(expiresAt: Long, sessionData: Any?, featureFlags: Any?, samplingRate: Double, sessionTimeout: Double, cacheDuration: Int)

interface c_2 {
    fun c(clock: x_2, json: JSONObject): a_2
}
