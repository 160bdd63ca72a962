// Stand-in for an Appodeal request implementation filed under app.transport (not served here): only the members this project calls.
package app.transport

import app.request.Request

class RequestImpl(query: Any?, body: Any?, method: Any?, url: Any?) : Request()
