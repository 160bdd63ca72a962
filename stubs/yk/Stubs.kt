// Stand-in for R8-obfuscated Kotlin reflection scopes filed under yk (not served): only the members this project calls.
package yk

open class n_2
