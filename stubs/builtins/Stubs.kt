// Stand-in for renamed Kotlin reflection built-ins filed under builtins (not served): only the members this project calls.
package builtins

abstract class BuiltInClassFactory {
    abstract val module: declarations.ModuleNode
    abstract val containerOf: (Any?) -> Any?

    companion object {
        val CLASS_ID: Any? = null
        val CLASS_NAME: Any? = null
    }
}

open class PlatformBuiltIns {
    fun anyType(): Any? = null
    fun builtInClassByFqName(n: Any?) = declarations.ClassDecl()
    fun builtInsModule(): Any? = null

    class Settings {
        val module: Any? = null
    }
}

class PlatformMembers(m: Any?, s: storage.LazyStorage, c: core.SettingsSupplier) {
    fun settings() = PlatformBuiltIns.Settings()
}

class SyntheticMembers(s: storage.LazyStorage, c: descriptorimpl.ClassNodeImpl)
