// Stand-in for a WorkManager task wrapper (made-up package runners): only the members this project calls.
package runners

class TaskWrapper(owner: Any?, kind: Int)
