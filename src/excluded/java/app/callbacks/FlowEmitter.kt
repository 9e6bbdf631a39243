/*
 * Routes each value a flow emits to the action selected by kind: refreshing an ImeController,
 * passing cursor anchor info to the input method manager, clearing an editor flag, updating a
 * scroller, keeping a list of active interactions, firing a callback on press release, refreshing
 * a loader, or forwarding into a producer channel. The target is cast according to kind, so a
 * target of the wrong type fails with a ClassCastException on its first emission.
 */
package app.callbacks

import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.flow.Loader
import app.flow.LoadingState
import app.tasks2.ScrollHost
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as ImeController).refresh()
            1 -> {
                val info = value as CursorAnchorInfo
                with((target as CursorAnchorInfoUpdater).controller) {
                    inputMethodManager().updateCursorAnchorInfo(
                        view as View,
                        info,
                    )
                }
            }
            2 -> (target as EditorNode).awaitingText.value = false
            3 -> (target as ScrollHost).scroller.update((value as Number).toFloat())
            4 -> {
                val interaction = value as Interaction
                @Suppress("UNCHECKED_CAST")
                val interactions = target as SnapshotStateList<Interaction>
                // Each start interaction is added, and its matching exit, unfocus, release or
                // cancel removes the start it references. The list therefore holds only
                // interactions still in progress, and any other interaction type is ignored.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
            }
            5 -> if (value is PressInteraction.Release) (target as Function0<*>).invoke()
            6 -> {
                val loader = target as Loader
                // The refresh is skipped while the loader's current state is already a
                // LoadingState, so repeated emissions do not start overlapping loads.
                if (loader.state.current() !is LoadingState) Loader.refresh(loader, true)
            }
            // Nulls travel through the channel as a surrogate value
            else -> @Suppress("UNCHECKED_CAST") (target as ProducerScope<Any>).channel.send(value ?: xa.c_2.b)
        }
    }
}
