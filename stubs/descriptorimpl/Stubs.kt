// Stand-in for renamed Kotlin reflection descriptor implementations filed under descriptorimpl (not served): only the members this project calls.
package descriptorimpl

class ClassNodeImpl(c: declarations.DeclarationNode, n: Any?, m: declarations.ModalityKind, k: Int, s: List<Any?>, t: storage.LazyStorage) {
    fun initialize(m: builtins.SyntheticMembers, c: Set<Any?>, p: Any?) {}
}
