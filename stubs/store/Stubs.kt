// Stand-in for the made-up package store of merged datatransport-like internals (not served here): only the members this project calls.
package store

import guard.SyncGuard

interface EventStore : SyncGuard {
    fun runLocked(t: Any?)
}
