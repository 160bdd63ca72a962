// Stand-in for a merged handler class filed under app.handler (not in the tree): only the members this project calls.
package app.handler

class TargetHandler(target: Any?, kind: Int)
