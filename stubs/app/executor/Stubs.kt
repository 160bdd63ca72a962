// Stand-in for Glide's executor failure strategy, renamed under app.executor (not served under this name): only the members this project calls.
package app.executor

interface UncaughtThrowableStrategy {
    fun onFailure(t: Throwable)
}
