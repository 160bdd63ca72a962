// Stand-in for kotlin.coroutines.intrinsics (made-up package intrinsics) as a Java-facing enum: only the members this project calls.
package intrinsics

enum class CoroutineSingletons { COROUTINE_SUSPENDED }
