// Stand-in for the legacy AppMetrica SDK's com.yandex.metrica (not served here): only the members this project calls.
package com.yandex.metrica

object ModulesFacade {
    @JvmStatic
    fun setSessionExtra(key: String, value: ByteArray?) {}
}
