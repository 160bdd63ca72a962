// Stand-in for R8-obfuscated Kotlin list builder filed under si (not served): only the members this project calls.
package si

class b_2<T> : ArrayList<T>()
