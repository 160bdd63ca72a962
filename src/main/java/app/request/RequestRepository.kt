/*
 * Runs a FetchRequest through its data source in a coroutine on the main dispatcher and hands the
 * resulting Deferred to m_2.g.
 */
package app.request

import kotlin.jvm.internal.m_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import model.DefaultAppUtils
import model.FetchRequest

import support.AppUtils

class RequestRepository(
    dataSource: DefaultAppUtils,
) {
    @JvmField
    val dataSource: AppUtils = dataSource

    fun fetch(
        request: FetchRequest,
    ) = m_2.g(
        CoroutineScope(Dispatchers.Main).async {
            dataSource.execute(request)
        },
    )
}
