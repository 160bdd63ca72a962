// Stand-in for a mapping function interface (made-up package functions): only the members this project calls.
package functions

interface MappingFunction {
    fun apply(t: Any?): Any?
}

interface TaskAction {
    fun run()
}

interface ValueMapper {
    fun apply(p0: Any?): Any?
}

interface ValueCondition {
    fun test(p0: Any?): Boolean
}
