// Stand-in for renamed kotlinx.serialization descriptor builders filed under shaping (not served): only the members this project calls.
package shaping

object ShapeBuilders {
    fun build(n: String, k: format.ShapeKinds, p: Array<format.TypeShape>, b: lambdas.ElementsBuilder) = format.TypeShape()
}
