/*
 * Passes the list and collector, together with h_2.a, directly to j_2.a.
 */
package app.dispatch2

internal suspend fun collectList(
    list: List<*>,
    collector: f0_2
) {
    j_2.a(h_2.a, list, collector)
}
