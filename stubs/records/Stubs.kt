// Stand-in for a renamed keyed record (made-up package records): only the members this project calls.
package records

interface KeyedRecord {
    val key: String?
    val details: Details

    interface Details {
        val value: String?
    }
}
