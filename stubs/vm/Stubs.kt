// Stand-in for an R8-renamed okio hex table holder (vm.*_2): only the members this project calls.
package vm

object b_2 {
    val a = "0123456789abcdef".toCharArray()
}
