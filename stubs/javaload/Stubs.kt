// Stand-in for renamed Kotlin reflection Java loading types filed under javaload (not served): only the members this project calls.
package javaload

class TypeReference {
    val fqName: Any? = null
}
