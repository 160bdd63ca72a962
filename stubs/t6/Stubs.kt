// Stand-in for R8-obfuscated media3 extractor seekers filed under t6 (not served): only the members this project calls.
package t6

interface c_2 {
    fun timeUsToTargetTime(timeUs: Long): Long
}

class s_2 {
    val e = 0L
    val j = 0L
}
