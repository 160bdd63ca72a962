// Stand-in for renamed report types (made-up package reports): only the members this project calls.
package reports

interface ReportEvent

class RateLimiter {
    @JvmField
    var state: RateLimiter? = null
    @JvmField
    var counter: Any? = null
    @JvmField
    var ratePerMinute = 0.0
    @JvmField
    var base = 0.0

    fun retries() = 0
    fun send(request: crash.ReportRequest?, completion: com.google.android.gms.tasks.TaskCompletionSource<*>?) {}
}
