// Stand-in for a font/swipe entry filed under app.tasks (not served here): only the members this project calls.
package app.tasks

class FontEntry {
    @JvmField
    var weight = 0
    @JvmField
    var italic = false
}
