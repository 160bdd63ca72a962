// Stand-in for a Kotlin lambda class of the Appodeal SDK (made-up package lambdas): only the members this project calls.
package lambdas

class IndexedLambda(kind: Int, first: Any?, second: Any?)

class ElementsBuilder(c: codecs.EnumCodec, k: Int)
