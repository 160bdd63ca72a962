// Stand-in for the AppMetrica SDK's io.appmetrica.analytics (not served here): only the members this project calls.
package io.appmetrica.analytics

import android.content.Context

interface IModuleReporter {
    fun setSessionExtra(key: String, value: ByteArray?)
}

object ModulesFacade {
    @JvmStatic
    fun getModuleReporter(context: Context, apiKey: String?): IModuleReporter? = null

    @JvmStatic
    fun setSessionExtra(key: String, value: ByteArray?) {}
}
