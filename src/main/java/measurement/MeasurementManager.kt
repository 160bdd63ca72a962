/*
 * Declares the measurement operations as futures, plus a factory that builds the implementation
 * only when SdkVersion.version() is at least 5, so callers must null-check its result.
 */
package measurement

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import attribution.MeasurementApiImpl
import com.google.common.util.concurrent.ListenableFuture
import sdk.SdkVersion

abstract class MeasurementManager {
    companion object {
        @JvmStatic
        fun obtain(context: Context): MeasurementManagerImpl? {
            // Example: version 4 gives null and obtain returns null; version 5 wraps a new
            // MeasurementApiImpl.
            val manager: MeasurementApiImpl? = if (SdkVersion.version() >= 5) {
                MeasurementApiImpl(context)
            } else {
                null
            }
            return manager?.let { MeasurementManagerImpl(it) }
        }
    }

    abstract fun getMeasurementApiStatus(): ListenableFuture<*>

    abstract fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): ListenableFuture<*>

    abstract fun registerTrigger(trigger: Uri): ListenableFuture<*>
}
