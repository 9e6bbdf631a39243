/*
 * Provides one Function1 class whose behaviour is chosen by tag: invoke casts the stored value and
 * the argument to the types the chosen case needs and runs that case. The cases cover placing
 * measured items with right-to-left mirroring, snapping a drag to an item index, resolving fonts,
 * setting cursor handle semantics and printing collections and maps. Others draw a Drawable, build
 * context menus, record state reads, forward animation frames and consume scroll deltas. Any tag
 * without its own case, negative ones included, falls to the scroll case. A value or argument of
 * the wrong type for its tag fails with a ClassCastException.
 */
package app.drawing

import android.graphics.drawable.Drawable
import androidx.compose.foundation.gestures.ScrollableContainerNode
import app.actions.Action
import app.animation.AnimationFrame
import app.animation.Converters
import app.canvas.CanvasBridge
import app.checks.Preconditions
import app.collections.CountMap
import app.contextmenu.MenuBuilderNode
import app.contextmenu.TextContextMenuDataNode
import app.effects.EffectOwner
import app.fonts.FontRequest
import app.fonts.FontResolver
import app.geometry.Direction
import app.geometry.PackedOffsets
import app.graphics.PaintScope
import app.handles.HandleAnchor
import app.handles.HandleInfo
import app.handles.HandleKeys
import app.layout.LayerBlock
import app.layout.LayoutChild
import app.layout.PlacementDefaults
import app.layout.PlacingScope
import app.lazylist.DragHandler
import app.lazylist.MeasuredItem
import app.menu.MenuScope
import app.nodes.NodeLocals
import app.observer.StateObserver
import app.paging.ItemSource
import app.saving.SaveHolder
import app.saving.SaveRegistry
import app.scroll.ScrollPosition
import app.semantics.PropertyReceiver
import app.tasks2.EffectResult
import app.tasks2.Locals
import app.textfield.CursorState
import app.textfield.HandleType
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class TaggedLambda(
    @JvmField val value: Any?,
    @JvmField val tag: Int
) : Function1<Any?, Any?> {

    /**
     * Takes the tag first; extra is accepted but not stored.
     */
    constructor(tag: Int, value: Any?, extra: Any?) : this(value, tag)

    // Casts to function types cannot be checked at runtime.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> EffectResult(value as LayerHolder, 3)
        1 -> EffectResult(value as LayerTracker, 5)
        // A null registry means no check is made, so every argument counts as savable.
        2 -> (value as SaveRegistry?)?.canSave(p1) ?: true
        3 -> {
            val value = value as ArrayList<*>
            val p1 = p1 as PlacingScope
            val size = value.size
            for (index in 0 until size) {
                val offsetMapping = value[index] as MeasuredItem
                val placeables = offsetMapping.placeables
                val vertical = offsetMapping.isVertical
                // An item whose layoutSize still equals Int.MIN_VALUE has not been positioned, so
                // placing it fails.
                if (offsetMapping.layoutSize == Int.MIN_VALUE) {
                    Preconditions.fail("position() should be called first")
                }
                val count = placeables.size
                for (i in 0 until count) {
                    val placeable = placeables[i] as LayoutChild
                    val offsets = offsetMapping.placeableOffsets
                    // Offsets are stored in pairs, x at 2i and y at 2i + 1, and packed with x in
                    // the high 32 bits and y in the low 32: x 5 and y 7 become (5 shl 32) or 7,
                    // which is passed with visualOffset to PackedOffsets.add.
                    val x = offsets[i * 2]
                    val position = PackedOffsets.add(
                        (offsets[i * 2 + 1].toLong() and 0xffffffffL) or (x.toLong() shl 32),
                        offsetMapping.visualOffset
                    )
                    if (vertical) {
                        PlacingScope.place(p1, placeable, position)
                    } else {
                        PlacementDefaults.flags
                        val layerBlock = LayerBlock.DEFAULT
                        // Mirroring needs a known parent width, so a zero width falls back to
                        // plain placement.
                        if (p1.layoutDirection() != Direction.Ltr && p1.parentWidth() != 0) {
                            // Mirror the horizontal position for right-to-left layouts.
                            val mirroredX = p1.parentWidth() - placeable.width
                            PlacingScope.prepare(p1, placeable)
                            // The new x is parentWidth - width - x while y is kept: a parent of
                            // 300, a placeable of 50 and x 20 give x 230.
                            placeable.placeAt(
                                PackedOffsets.add(
                                    ((mirroredX - (position shr 32).toInt()).toLong() shl 32) or
                                        ((position and 0xffffffffL).toInt().toLong() and 0xffffffffL),
                                    placeable.offset
                                ),
                                0f,
                                layerBlock
                            )
                        } else {
                            PlacingScope.prepare(p1, placeable)
                            placeable.placeAt(PackedOffsets.add(position, placeable.offset), 0f, layerBlock)
                        }
                    }
                }
            }
            Unit
        }
        4 -> {
            val value = value as DragHandler
            val fraction = p1 as Float
            val fractionState = value.state
            // Dividing the drag by the item extent and rounding gives the number of whole items to
            // move, and a zero extent gives 0 steps instead of a division: 130 over 50 is 2.6,
            // rounded to 3.
            val steps = (if (fractionState.itemExtent() != 0) fraction / fractionState.itemExtent() else 0f)
                .roundToInt()
            // The step count is added to the current index, clamped by clampIndex and written as
            // the target index.
            val index = fractionState.clampIndex(fractionState.scrollPosition.indexState.read() + steps)
            fractionState.targetIndexState.write(index)
            Unit
        }
        5 -> {
            val value = value as FontResolver
            val p1 = p1 as FontRequest
            // Resolves a copy of the request whose first field is null and whose other fields are
            // kept, and returns the resolved value.
            value.resolve(
                FontRequest(null, p1.weight, p1.style, p1.synthesis, p1.cacheKey)
            ).value
        }
        6 -> (value as Action).invoke()
        7 -> (value as CursorState).run {
            (p1 as PropertyReceiver).set(
                HandleKeys.INFO,
                HandleInfo(
                    HandleType.Cursor,
                    handlePosition(),
                    HandleAnchor.Middle,
                    true
                )
            )
            Unit
        }
        8 -> (value as ItemSource).itemAt(p1 as Int)
        // Printing an element that is the collection itself as a placeholder stops a
        // self-containing collection from recursing into its own toString.
        9 -> if (p1 === value) "(this Collection)" else p1.toString()
        10 -> {
            val owner = value as AbstractMap<*, *>
            p1 as Map.Entry<*, *>
            // Key and value each print as a placeholder when they are the map itself; otherwise
            // key "a" with value 1 gives "a=1", and null prints as null.
            val key = p1.key
            val value = p1.value
            "${if (key === owner) "(this Map)" else key.toString()}=" +
                    (if (value === owner) "(this Map)" else value.toString())
        }
        11 -> {
            val drawable = value as Drawable
            p1 as PaintScope
            // The size is packed as two float bit patterns, width in the high 32 bits and height
            // in the low 32, and each is truncated, so a width of 100.7 gives a right bound of
            // 100.
            val canvas = p1.drawContext().canvas()
            drawable.setBounds(
                0,
                0,
                Float.fromBits((p1.size() shr 32).toInt()).toInt(),
                Float.fromBits((p1.size() and 0xffffffffL).toInt()).toInt()
            )
            drawable.draw(CanvasBridge.toNative(canvas))
            Unit
        }
        12 -> (value as SaveHolder).registry?.canSave(p1) ?: true
        13 -> (value as MenuBuilderNode).run {
            p1 as MenuScope
            // Passes the menu scope and this node's current value for Locals.contextKey to
            // onBuild.
            onBuild.invoke(p1, NodeLocals.currentValueOf(this, Locals.contextKey))
            Unit
        }
        14 -> {
            val value = value as MenuScope
            (p1 as Function1<MenuScope, Any?>).invoke(value)
            Unit
        }
        15 -> {
            val callback = value as TaggedLambda
            // Any other node type is rejected; a matching node forwards its data to the wrapped
            // callback and the case returns true.
            if (p1 !is TextContextMenuDataNode) {
                throw IllegalStateException(
                    "TextContextMenuDataNode.TraverseKey key must only be " +
                            "attached to instances of TextContextMenuDataNode."
                )
            }
            callback.invoke(p1.data)
            true
        }
        16 -> {
            val observer = value as StateObserver
            synchronized(observer.lock) {
                // The lock is held across the lookup and the update, and currentMap and
                // currentScope must be set or the non-null assertions throw.
                val map = observer.currentMap!!
                val scope = map.currentScope!!
                val token = map.currentToken
                var reads = map.currentReads
                // The read counter for a scope is created once and stored both as currentReads and
                // in scopeReads, so later reads in the same scope reuse it.
                if (reads == null) {
                    reads = CountMap()
                    map.currentReads = reads
                    map.scopeReads.put(scope, reads)
                }
                map.recordRead(p1, token, scope, reads)
            }
            Unit
        }
        17 -> {
            val value = value as Function2<Any?, Any?, Any?>
            val converter = Converters.defaultConverter
            val p1 = p1 as AnimationFrame
            // Calls the stored function with the current value and the velocity converted back
            // from its vector form.
            value.invoke(
                p1.valueState.value,
                converter.fromVector.invoke(p1.velocityVector)
            )
            Unit
        }
        18 -> EffectResult(value as EffectOwner, 8)
        19 -> {
            val value = value as Ref.BooleanRef
            // The flag latches: once an enabled node has been seen it stays true and later nodes
            // are not read, so the result is true only until the first enabled one.
            if (!value.element) {
                value.element = (p1 as ScrollableContainerNode).enabled
            }
            !value.element
        }
        else -> (value as ScrollPosition).run {
            p1 as Float
            // Adds the delta and the leftover fraction, clamps to [0, max], applies whole pixels
            // and keeps the rest in accumulatedPx. Example: value 10, delta 2.7, leftover 0.2 and
            // max 100 give 12.9, consumed 2.9, a value of 13, a leftover of about -0.1, and a
            // return of 2.7.
            val delta = valueState.read() + p1 + accumulatedPx
            val newOffset = delta.coerceIn(0f, maxValueState.read().toFloat())
            val consumed = newOffset - valueState.read()
            val absorbed = Math.round(consumed)
            valueState.write(valueState.read() + absorbed)
            accumulatedPx = consumed - absorbed
            // When clamping changed the target, only the consumed part is returned: value 95,
            // delta 10 and max 100 consume and return 5.
            if (newOffset == delta) p1 else consumed
        }
    }
}
