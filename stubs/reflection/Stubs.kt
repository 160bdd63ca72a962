// Stand-in for renamed Kotlin reflection runtime classes filed under reflection (not served): only the members this project calls.
package reflection

class ArgumentTypeSupplier(r: ReflectedType, i: Int, l: Lazy<*>)

object JvmSignatures {
    fun of(f: declarations.FunctionNode) = f
}

object MemberTexts {
    val DESCRIBE: Any? = null
}

abstract class ReflectedFunction {
    abstract val container: Container
    val signature: String? = null

    interface Container {
        fun constructorNodes(): Collection<Any?>
        fun functionsNamed(n: naming.SimpleName): Iterable<Any?>
    }
}

/**
 * The classifier is always null, the arguments empty and the type never nullable, whatever type it
 * wraps; kotlin-reflect's KType derives these from the type.
 */
class ReflectedType(val type: types.UnwrappedType, j: Any?) : kotlin.reflect.KType {
    override val annotations = emptyList<Annotation>()
    override val arguments = emptyList<kotlin.reflect.KTypeProjection>()
    override val classifier: kotlin.reflect.KClassifier? = null
    override val isMarkedNullable = false
}

class ReflectedTypeTask(r: ReflectedType, k: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
