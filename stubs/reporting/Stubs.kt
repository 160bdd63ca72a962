// Stand-in for the Varioqub reporter interface that reporting.* implements (renamed reporting.ModuleReporter): only its members.
package reporting

import android.content.Context

interface ModuleReporter {
    fun activate(context: Context, token: String?)
    fun setSessionExtra(data: ByteArray?)
}
