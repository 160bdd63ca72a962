package app.support

import com.google.firebase.Timestamp
import kotlin.jvm.internal.w_2

class NanosecondsProperty(owner: Class<Timestamp>, name: String, signature: String) :
    w_2(owner, name, signature) {
    /**
     * A receiver that is not a Timestamp throws ClassCastException.
     */
    override fun get(receiver: Any?) = (receiver as Timestamp).nanoseconds
    companion object {
        val NANOSECONDS = NanosecondsProperty(Timestamp::class.java, "nanoseconds", "getNanoseconds()I")
    }
}
