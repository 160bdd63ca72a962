// Stand-in for a VAST player's model (made-up package vastmodel): only the members this project calls.
package vastmodel

enum class LoadState { PartialLoad }

class VastError(code: Int, message: String?)
