// Stand-in for Firebase datatransport's synchronization guard (made-up package synchronization): only the members this project calls.
package synchronization

interface GuardedSection {
    fun execute(): Any?
}
