// Stand-in for renamed kotlinx.serialization descriptor types filed under format (not served): only the members this project calls.
package format

enum class ShapeKinds { PRIMARY }

open class TypeShape
