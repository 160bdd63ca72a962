/*
 * Supplies an empty list for any context it is given.
 */
package appcontext

import android.content.Context

val ContextNoOp: (Context) -> List<Any?> = { emptyList() }
