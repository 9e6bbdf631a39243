/*
 * Coroutine body that runs one editor tracking task chosen by kind: one of the owner's
 * editor-state trackers, a flow observed from snapshots, or an input session.
 */
package app.callbacks

import app.flowops.FilteredFlow
import app.flowops.TransformedFlow
import app.state.SnapshotFlows
import app.tasks2.InputSessions
import kotlinx.coroutines.CoroutineScope

class ScreenStartJob(
    private val owner: EditorNode,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.editorState.trackChanges(true)
            1 -> owner.editorState.trackLayout()
            2 -> owner.editorState.trackCursor()
            // Observes snapshot reads through StateReader, then filters and transforms them, and
            // each emission clears the owner's awaitingText flag.
            3 -> TransformedFlow(FilteredFlow(SnapshotFlows.observe(StateReader(owner, 7)), 3), 4)
                .collect(FlowEmitter(owner, 2))
            4 -> owner.editorState.trackHandles()
            else -> InputSessions.establish(owner, K1Script(owner, null, 4))
        }
    }
}
