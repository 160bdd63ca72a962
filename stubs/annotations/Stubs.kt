// Stand-in for renamed Kotlin reflection internals filed under annotations (not served): only the members this project calls.
package annotations

class AnnotationList
