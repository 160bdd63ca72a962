// Stand-in for R8-merged classes filed under androidx.activity (not AndroidX's public API): only the members this project calls.
package androidx.activity

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

class d_2(p0: Any?, p1: Int) : Runnable {
    override fun run() {}
}

class f_2(p0: Any?, p1: Int) : androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    override fun saveState() = android.os.Bundle()
}

object n_2 {
    fun b(packageManager: PackageManager, flags: PackageManager.PackageInfoFlags): PackageInfo = PackageInfo()
    fun e(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0)
}
