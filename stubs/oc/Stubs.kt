// Stand-in for R8-obfuscated properties class filed under oc (not served): only the members this project calls.
package oc

class q_2(a: Any?)
