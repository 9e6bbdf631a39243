/*
 * Packs four two-argument callbacks into one function object: kind picks the branch of invoke, and
 * first and second hold the values that branch casts and uses. Kind 0 reports a semantics node to
 * a ContentCaptureController when a snapshot's child ids lack it. Kind 1 passes a host view and
 * content lambda to HostContent.provideContent. Kind 2 runs content inside a reusable group only
 * while a VisibilityState is active. Any other kind stores a canvas and layer on a placed
 * LayoutCoordinator and hands its draw block to the snapshot observer.
 */
package app.tasks

import app.changes.OperationTypes
import app.graphics.DrawCanvas
import app.layers.LayerHandle
import app.layout.DrawBlock
import app.layout.LayerCallbacks
import app.layout.LayoutCoordinator
import app.layout.LayoutNodes
import app.platform.ComposeHostView
import app.platform.HostContent
import app.platform.SemanticsSnapshot
import app.runtime.ComposeErrors
import app.runtime.ComposeScope
import app.runtime.ComposeScopeImpl
import app.runtime.ComposeUtils
import app.semantics.SemanticsEntry
import app.visibility.VisibilityState

class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?, Any?) -> Unit {

    /**
     * Always builds kind 1; flags is accepted but not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: ComposeHostView, second: (Any?, Any?) -> Any?, flags: Int) : this(1, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val direction = (p1 as Number).toInt()
                val node = p2 as SemanticsEntry
                val set = first as SemanticsSnapshot
                val host = second as ContentCaptureController
                // Only ids missing from the snapshot's child ids count as appearing, so a node
                // already there produces no event or signal.
                if (!set.childIds.contains(node.id)) {
                    host.onNodeAppeared(direction, node)
                    host.eventSignals.offer(Unit)
                }
            }

            1 -> HostContent.provideContent(first as ComposeHostView, second as (Any?, Any?) -> Any?,
                p1 as ComposeScope, ComposeUtils.updateFlags(1))

            2 -> {
                val flags = (p2 as Number).toInt()
                // changed is false only when the low two bits are 2: flags 2 or 6 give false,
                // while flags 0, 1 or 3 give true.
                val changed = (flags and 3) != 2
                val composer = p1 as ComposeScopeImpl
                if (composer.shouldExecute(flags and 1, changed)) {
                    val visible = (first as VisibilityState).active.getValue() as Boolean
                    val content = second as (Any?, Any?) -> Any?
                    composer.startReusableGroup(visible)
                    // When hidden, dirty chooses between skipping the group unchanged and emitting
                    // a deactivation for it.
                    val dirty = composer.changed(visible)
                    if (visible) {
                        content.invoke(composer, 0)
                    } else {
                        if (composer.groupNodeCount != 0) {
                            ComposeErrors.fail("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        if (!composer.inserting) {
                            if (!dirty) {
                                composer.skipReaderToGroupEnd()
                            } else {
                                // The group's bounds are read before the reader moves, so
                                // invalidations inside them can be removed; pending changes are
                                // realized before deactivateGroup is pushed.
                                val reader = composer.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val applier = composer.changeWriter
                                applier.realize(false)
                                applier.changeList.operations.push(OperationTypes.deactivateGroup)
                                ComposeUtils.removeInvalidations(start, end, composer.invalidations)
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Reuse mode ends once the reader's parent is the group that began it.
                    if (composer.reusing) {
                        val realGroupIndex = composer.reader.parent
                        if (realGroupIndex == composer.reusingGroup) {
                            composer.reusingGroup = -1
                            composer.reusing = false
                        }
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val measurable = p1 as DrawCanvas
                val constraints = p2 as LayerHandle
                val node = first as LayoutCoordinator
                val nodeOwner = node.layoutNode
                // drawSkipped ends true when the node was not placed, and false after the draw
                // block was handed to the observer.
                if (nodeOwner.isPlaced()) {
                    node.drawCanvas = measurable
                    node.drawLayer = constraints
                    val snapshotObserver = (LayoutNodes.requireOwner(nodeOwner) as ComposeHostView).getSnapshotObserver()
                    val snapshotApplyObserver = LayerCallbacks.onLayerInvalidated
                    val fn = second as DrawBlock
                    val scopedObserver = snapshotObserver.observer
                    // The node is the scope passed to observeReads, with onLayerInvalidated as the
                    // callback and the draw block taken from second.
                    scopedObserver.observeReads(node, snapshotApplyObserver, fn)
                    node.drawSkipped = false
                } else {
                    node.drawSkipped = true
                }
            }
        }
    }
}
