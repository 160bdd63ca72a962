/*
 * Adapts MeasurementApiImpl to the future-returning MeasurementManager contract. Each of the three
 * overrides starts its work with async on Dispatchers.Default in a fresh CoroutineScope. It then
 * passes the resulting Deferred through m_2.g to get the returned ListenableFuture, so the work is
 * dispatched rather than run inline.
 */
package measurement

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import attribution.MeasurementApiImpl
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import com.google.common.util.concurrent.ListenableFuture
import kotlin.jvm.internal.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MeasurementManagerImpl(api: MeasurementApiImpl) : MeasurementManager() {

    /**
     * Holds the constructor's MeasurementApiImpl under its d_2 type, and all three overrides call
     * into it.
     */
    @JvmField
    val api: com.bumptech.glide.d_2 = api

    override fun getMeasurementApiStatus(): ListenableFuture<*> {
        // Each call builds a new scope with no parent job, so requests are independent and nothing
        // in this class cancels them.
        val scope = CoroutineScope(Dispatchers.Default)
        return m_2.g(scope.async { api.G() })
    }

    override fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): ListenableFuture<*> {
        val scope = CoroutineScope(Dispatchers.Default)
        return m_2.g(scope.async { api.c0(attributionSource, inputEvent) })
    }

    override fun registerTrigger(trigger: Uri): ListenableFuture<*> {
        val scope = CoroutineScope(Dispatchers.Default)
        return m_2.g(scope.async { api.d0(trigger) })
    }

    fun registerWebSource(request: WebSourceRegistrationRequest): ListenableFuture<*> {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerRegistrationRequest): ListenableFuture<*> {
        throw NullPointerException()
    }

    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<*> {
        throw NullPointerException()
    }
}
