// Stand-in for renamed reactive stream types (made-up package streams): only the members this project calls.
package streams

enum class EmptySource { INSTANCE }

class FirstViewModel(source: List<*>, i: Int)
