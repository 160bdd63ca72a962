// Stand-in for an R8-renamed request class (Privacy Sandbox topics request, p1.a_2): only what this project uses.
package p1

open class a_2
