// Stand-in for Firebase In-App Messaging's triggered message (made-up package inappmodel): only the members this project calls.
package inappmodel

open class TriggeredMessage {
    val message: Any? = null
    val triggeringEvent: Any? = null
}
