// Stand-in for firebase-sessions' com.google.firebase.sessions (not in this build): only the members this project calls.
package com.google.firebase.sessions

object FirebaseSessionsRegistrar {
    fun a(c: com.google.firebase.components.ComponentContainer): Any? = null
    fun b(c: com.google.firebase.components.ComponentContainer): Any? = null
    fun c(c: com.google.firebase.components.ComponentContainer): Any? = null
    fun d(c: com.google.firebase.components.ComponentContainer): Any? = null
    fun e(c: com.google.firebase.components.ComponentContainer): Any? = null
    fun f(c: com.google.firebase.components.ComponentContainer): Any? = null
}
