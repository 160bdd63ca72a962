// Stand-in for renamed Kotlin reflection Java descriptors filed under javadescriptors (not served): only the members this project calls.
package javadescriptors

class JavaClassNode(val context: resolving.ResolveContext, d: Any?, val classModel: Any?, a: declarations.ClassDecl) {
    fun containingDeclaration(): Any? = null
}

class JavaPackageNode(c: Any?, m: javastructure.JavaPackageModel) {
    val fqName: Any? = null
}

abstract class JavaPackageScope {
    abstract val ownerPackage: JavaPackageNode
}
