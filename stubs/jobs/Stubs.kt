// Stand-in for a job runnable (made-up package jobs): only the members this project calls.
package jobs

class JobRunnable(owner: Any?, kind: Int)
