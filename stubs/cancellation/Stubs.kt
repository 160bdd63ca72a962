// Stand-in for a cancellation listener (made-up package cancellation): only the members this project calls.
package cancellation

interface CancelListener {
    fun onCancel()
}
