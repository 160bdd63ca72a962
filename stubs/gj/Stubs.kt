// Stand-in for R8-obfuscated Kotlin ranges filed under gj (not served): only the members this project calls.
package gj

class h_2
