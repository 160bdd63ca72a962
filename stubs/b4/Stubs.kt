// Stand-in for an R8-renamed firebase-sessions settings class (b4.*_2): only what this project uses.
package b4

class l_2(a: Boolean, b: Boolean, c: Boolean)
