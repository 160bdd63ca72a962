// Stand-in for Appodeal request-building internals filed under app.request (not served here): only the members this project calls.
package app.request

open class Request

class RequestParams {
    val queryParameters: Any? = null
    val bodyParameters: Any? = null
    val method: Any? = null
    val url: Any? = null
}

interface RequestFactory {
    fun buildRequest(params: RequestParams): Request
}
