// Stand-in for RxJava's Disposable (made-up package disposables): only the members this project calls.
package disposables

interface DisposableHandle {
    fun dispose()
}
