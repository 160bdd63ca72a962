// Stand-in for an Appodeal config value holder filed under app.config (not served here): only the members this project calls.
package app.config

class ConfigValues {
    var firstFlag: Boolean? = null
    var secondFlag: Boolean? = null
    var thirdFlag: Boolean? = null
    var firstIndex: Int? = null
    var secondIndex: Int? = null
    var thirdIndex: Int? = null
    var fourthIndex: Int? = null
    var fifthIndex: Int? = null
    var sixthIndex: Int? = null
    var firstScale: Float? = null
    var secondScale: Float? = null
}
