// Stand-in for the made-up package transport of merged datatransport-like internals (not served here): only the members this project calls.
package transport

interface ScheduleCallback {
    fun onSchedule(e: Exception?)
}

open class TransportTarget
