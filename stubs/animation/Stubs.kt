// Stand-in for an AndroidX animator target renamed under animation (not served under this name): only the members this project calls.
package animation

class AnimationTarget
