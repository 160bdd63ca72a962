// Stand-in for Firebase datatransport's clock (made-up package clocks): only the members this project calls.
package clocks

interface TimeSource {
    fun currentTime(): Long
}
