// Stand-in for renamed Kotlin reflection descriptors filed under declarations (not served): only the members this project calls.
package declarations

interface AnnotatedDeclaration {
    val annotations: Any?
}

open class ClassDecl {
    fun defaultType() = types.PlainType()
}

interface DeclarationNode

interface FunctionNode {
    fun asText(): String?
}

enum class ModalityKind { ABSTRACT }

open class ModuleNode {
    fun builtIns() = builtins.PlatformBuiltIns()
}
