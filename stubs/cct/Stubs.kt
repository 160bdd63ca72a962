// Stand-in for Firebase datatransport's CCT backend (made-up package cct): only the members this project calls.
package cct

import com.google.firebase.encoders.DataEncoder
import java.net.URL

abstract class CctBackend {
    val readTimeout = 0
    abstract val encoder: DataEncoder
}

abstract class CctRequest {
    abstract val url: URL
    val apiKey: String? = null
    abstract val body: Any
}

class CctResponse(p0: Int, p1: URL?, p2: Long)
