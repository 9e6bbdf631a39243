/*
 * Runs one of three editor-state coroutine routines, chosen by the kind code: syncing a value,
 * detecting motion gestures that feed an EditorStateCallback, or following the store's value.
 */
package app.callbacks

import app.editing.EditorState
import app.editing.EditorStateCallback
import app.motion.MotionGestures
import app.pointer.PointerScope
import kotlinx.coroutines.CoroutineScope

class CollectorJob(
    private val store: EditorState,
    private val source: PointerScope,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This constructor fixes kind at 3, so the job runs gesture detection.
     */
    constructor(source: PointerScope, store: EditorState) : this(store, source, 3)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> EditorState.syncValue(store, source)
            3 -> MotionGestures.detect(source, EditorStateCallback(store, 0))
            else -> store.followValue(source)
        }
    }
}
