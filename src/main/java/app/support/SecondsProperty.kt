package app.support

import com.google.firebase.Timestamp
import kotlin.jvm.internal.w_2

class SecondsProperty(owner: Class<Timestamp>, name: String, signature: String) :
    w_2(owner, name, signature) {
    /**
     * A receiver that is not a Timestamp throws ClassCastException.
     */
    override fun get(receiver: Any?) = (receiver as Timestamp).seconds
    companion object {
        /**
         * The J in the JVM descriptor marks a long return type.
         */
        val SECONDS = SecondsProperty(Timestamp::class.java, "seconds", "getSeconds()J")
    }
}
