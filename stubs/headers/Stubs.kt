// Stand-in for Glide's request headers (made-up package headers): only the members this project calls.
package headers

class HeaderValue(value: String?)

class LazyHeaders(headers: Map<*, *>?)

class GlideUrl(url: String?, headers: LazyHeaders?)
