// Stand-in for Firebase In-App Messaging's action builder (made-up package builders): only the members this project calls.
package builders

class ActionFactory(a: Int, b: Int) {
    fun build(): messages.Action? = null
}
