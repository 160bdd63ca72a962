// Stand-in for the made-up package event of merged datatransport-like internals (not served here): only the members this project calls.
package event

class EventContext(val backendName: String)

class TransportEvent
