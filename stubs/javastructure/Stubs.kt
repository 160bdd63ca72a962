// Stand-in for renamed Kotlin reflection Java structure types filed under javastructure (not served): only the members this project calls.
package javastructure

class JavaPackageModel
