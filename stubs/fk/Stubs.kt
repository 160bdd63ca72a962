// Stand-in for R8-obfuscated Kotlin reflection annotation arguments filed under fk (not served): only the members this project calls.
package fk

open class k_2

open class e_2
