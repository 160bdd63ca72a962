// Stand-in for Appodeal's consent regulator (made-up package consent): only the members this project calls.
package consent

class RegulatorEvaluator {
    fun evaluate(a: Any?, b: Boolean, c: Any?, d: Any?, continuation: Any?): Any? = null
}
