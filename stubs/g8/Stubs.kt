// Stand-in for R8-obfuscated media3 video helpers filed under g8 (not served): only the members this project calls.
package g8

class q_2 {
    var k = 0L
    var l = 0L
}

class u_2
