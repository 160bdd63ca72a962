/*
 * Combines a module reporter and child-edge measurement in one class, chosen by kind. With kind 0,
 * activate obtains an IModuleReporter from ModulesFacade, and setSessionExtra sends bytes through
 * it, falling back to the static facade before activation; other kinds ignore both calls.
 * getChildStart and getChildEnd read the reporter field as a LayoutManager, so they need the
 * two-argument constructor, while activate with kind 0 replaces that field.
 */
package reporting

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.a2_2
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import io.appmetrica.analytics.IModuleReporter
import io.appmetrica.analytics.ModulesFacade

class ReporterAdapter : ModuleReporter, a2_2 {
    // Kind 0 reports through AppMetrica and measures horizontally; other kinds do not report and measure vertically.
    @JvmField
    val kind: Int

    @JvmField
    var reporter: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Only kind 1 stores a placeholder string; other kinds start with a null reporter until
        // activate or the two-argument constructor sets it.
        if (kind == 1) {
            reporter = "AppMetricaStub"
        }
    }

    override fun activate(context: Context, token: String?) {
        when (kind) {
            0 -> reporter = ModulesFacade.getModuleReporter(context, token)
            else -> Unit
        }
    }

    override fun setSessionExtra(data: ByteArray?) {
        when (kind) {
            0 -> {
                val reporter = this.reporter as IModuleReporter?
                if (reporter != null) {
                    reporter.setSessionExtra("varioqub", data)
                } else {
                    ModulesFacade.setSessionExtra("varioqub", data)
                }
            }
            else -> Unit
        }
    }

    /**
     * The edge includes the margin, for example decorated right 100 plus margin 8 gives 108. The
     * reporter must be a LayoutManager, as passed to the two-argument constructor.
     */
    fun getChildEnd(view: View): Int {
        return when (kind) {
            0 -> {
                val layoutParams = view.layoutParams as LayoutParams
                (reporter as LayoutManager).getDecoratedRight(view) + layoutParams.rightMargin
            }
            else -> {
                val layoutParams = view.layoutParams as LayoutParams
                (reporter as LayoutManager).getDecoratedBottom(view) + layoutParams.bottomMargin
            }
        }
    }

    /**
     * Subtracts the start margin, mirroring getChildEnd: decorated left 20 with a left margin of 8
     * gives 12; non-zero kinds use the top edge and the top margin instead.
     */
    fun getChildStart(view: View): Int {
        return when (kind) {
            0 -> {
                val layoutParams = view.layoutParams as LayoutParams
                (reporter as LayoutManager).getDecoratedLeft(view) - layoutParams.leftMargin
            }
            else -> {
                val layoutParams = view.layoutParams as LayoutParams
                (reporter as LayoutManager).getDecoratedTop(view) - layoutParams.topMargin
            }
        }
    }

    /**
     * Stores any object as reporter; measurement needs a LayoutManager here, while the reporting
     * path for kind 0 needs an IModuleReporter or null.
     */
    constructor(reporter: Any?, kind: Int) {
        this.kind = kind
        this.reporter = reporter
    }
}
