// Stand-in for WorkManager's foreground-service intents, renamed under workservice (not served under this name): only the members this project calls.
package workservice

import android.content.Context
import android.content.Intent
import androidx.work.ForegroundInfo

object ForegroundIntents {
    fun startIntent(context: Context, workSpecId: String, info: ForegroundInfo): Intent = Intent()
}
