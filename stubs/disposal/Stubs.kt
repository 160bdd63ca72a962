// Stand-in for RxJava's DisposableHelper (made-up package disposal): only the members this project calls.
package disposal

import disposables.DisposableHandle

enum class DisposableState : DisposableHandle {
    DISPOSED;

    override fun dispose() {}
}
