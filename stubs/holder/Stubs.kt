// Stand-in for a flow value holder under a made-up name.
package holder

import java.util.concurrent.atomic.AtomicReference

interface HeldValue

class ValueHolder {
    val current = AtomicReference<HeldValue?>()
}
