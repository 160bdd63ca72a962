// Stand-in for the made-up package backend of merged datatransport-like internals (not served here): only the members this project calls.
package backend

import event.TransportEvent
import registry.EventBackend

interface DecoratingBackend : EventBackend {
    fun decorate(e: TransportEvent?): Any?
}
