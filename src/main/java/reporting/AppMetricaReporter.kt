/*
 * Implements ModuleReporter with no activation step and forwards session extra bytes to
 * ModulesFacade under the "varioqub" key.
 */
package reporting

import android.content.Context
import com.yandex.metrica.ModulesFacade

class AppMetricaReporter : ModuleReporter {
    override fun activate(context: Context, token: String?) = Unit

    override fun setSessionExtra(data: ByteArray?) {
        ModulesFacade.setSessionExtra("varioqub", data)
    }
}
