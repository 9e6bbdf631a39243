/*
 * Adapts the OrderComparator delegate to the ListenableFuture API. Each overridden call starts its
 * own coroutine on Dispatchers.Default, runs one delegate call inside it, and turns the resulting
 * Deferred into a future with asListenableFuture.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import app.measurement.api.DeletionRequest
import app.measurement.api.SourceRegistrationRequest
import app.measurement.api.WebSourceRegistrationRequest
import app.measurement.api.WebTriggerRegistrationRequest
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import work.impl.OrderComparator
import work.impl.asListenableFuture

class MeasurementManagerImpl(private val delegate: OrderComparator) : MeasurementManager() {

    /**
     * A fresh scope is built per call with no parent job, so the work is not tied to any caller's
     * lifecycle. The future carries whatever status value the delegate returns.
     */
    override fun getApiVersion(): ListenableFuture<Int> = CoroutineScope(Dispatchers.Default).async {
        delegate.getMeasurementApiStatus()
    }.asListenableFuture()

    override fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ): ListenableFuture<Unit> = CoroutineScope(Dispatchers.Default).async {
        // A null inputEvent is passed through unchanged, so the delegate decides how a
        // registration without an event is handled.
        delegate.registerSource(attributionSource, inputEvent)
    }.asListenableFuture()

    override fun registerTrigger(trigger: Uri): ListenableFuture<Unit> =
        CoroutineScope(Dispatchers.Default).async {
            // This follows the same per-call coroutine pattern as registerSource, with a Unit
            // result once the delegate returns.
            delegate.registerTrigger(trigger)
        }.asListenableFuture()

    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun registerWebSource(request: WebSourceRegistrationRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerRegistrationRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun registerSourceRequest(request: SourceRegistrationRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }
}
