/*
 * Exposes Timestamp.seconds as a hand-built Kotlin property reference whose get casts the receiver
 * to Timestamp.
 */
package app.support

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

class SecondsProperty(owner: Class<Timestamp>, name: String, signature: String) :
    PropertyReference1Impl(owner, name, signature, 0) {
    /**
     * A receiver that is not a Timestamp throws ClassCastException.
     */
    override fun get(receiver: Any?) = (receiver as Timestamp).seconds
    companion object {
        val SECONDS = SecondsProperty(Timestamp::class.java, "seconds", "getSeconds()J")
    }
}
