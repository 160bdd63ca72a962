// Stand-in for R8-obfuscated Kotlin metadata type tables filed under lk (not served): only the members this project calls.
package lk

class h_2(t: Any?)
