// Stand-in for a renamed completion marker (made-up package completion): only the members this project calls.
package completion

enum class CompletedResult { INSTANCE }
