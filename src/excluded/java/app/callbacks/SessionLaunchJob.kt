/*
 * Starts a text input session. It launches helper coroutines, builds a CursorAnchorInfoUpdater and
 * a SessionHandler from the callbacks it receives, and hands the handler to the runner.
 */
package app.callbacks

import app.keys.KeyTracker
import app.tasks2.SessionRunner
import app.tasks2.SessionSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class SessionLaunchJob(
    private val stateFlow: wa.m0_2<*>?,
    private val repository: SessionRepository,
    private val listener: SessionListener,
    private val controller: ImeController,
    private val runner: SessionRunner,
    private val keyTracker: KeyTracker,
    private val onFocus: Function1<*, *>,
    private val onDismiss: Function0<*>,
    private val settings: SessionSettings,
    private val onResult: Function1<*, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // UNDISPATCHED runs this helper on the current thread until its first suspension, before
        // the rest of the body continues.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = K1Script(repository, controller, null, 0))
        val flow = stateFlow
        // The second helper is launched only when a state flow is supplied.
        if (flow != null) {
            scope.launch(block = K1Script(flow, controller, null, 1))
        }
        val anchorUpdater = CursorAnchorInfoUpdater(repository, listener, controller, scope)
        val dBody = SessionHandler(repository, keyTracker, controller, onFocus, anchorUpdater, listener, onDismiss, settings, onResult)
        runner.startSession(dBody)
    }
}
