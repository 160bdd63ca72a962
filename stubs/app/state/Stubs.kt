// Stand-in for merged Kotlin/JDK helper interfaces filed under app.state (not served here): only the members this project calls.
package app.state

import java.util.HashMap

interface StateMapper {
    fun trimPrefix(fieldName: String): String
    fun isReservedName(fieldName: String): Boolean
    fun isValidCommand(command: String, args: HashMap<*, *>): Boolean
    fun resume()
    fun pause()
    fun onCompleted()
}
