// Stand-in for the made-up package guard of merged datatransport-like internals (not served here): only the members this project calls.
package guard

interface SyncGuard
