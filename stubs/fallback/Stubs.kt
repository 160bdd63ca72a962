// Stand-in for renamed Kotlin reflection not-found classes filed under fallback (not served): only the members this project calls.
package fallback

class FallbackClasses(s: storage.LazyStorage, m: Any?)
