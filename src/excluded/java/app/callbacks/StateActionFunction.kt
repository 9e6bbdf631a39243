/*
 * Dispatches a three-argument callback by kind over a captured object. The kinds cover text
 * selection updates, releasing a lock or a permit, forwarding a pointer position, building route
 * patterns, a navigation host body and text-field minimum sizing. Kinds 5 and 6 run inside a
 * composition: they read and write remembered slots on ComposerImpl in a fixed order, and rebuild
 * a cached value only when its inputs changed or the slot is still ComposerKeys.Empty. Kind 6
 * creates a kind-7 instance around its MinSizeState, and that measure block later raises the
 * layout constraints to the stored size. Any kind above 7 forwards p1 to a captured
 * CancellationCallback.
 */
package app.callbacks

import app.dispatch.InnerPadding
import app.dispatch.PaddingModifiers
import app.lambdas.TextSelections
import app.lambdas.TextStyleSpec
import app.tasks2.CompositionLocals
import codec.RouteSerializer
import fonts.FontResolver
import fonts.FontResolverImpl
import fonts.FontWeightSpec
import layout.LayoutModifiers
import layout.MeasureReceiver
import layout.MeasureTarget
import nav.NavArgType
import nav.NavControllerAction
import nav.NavigationController
import nav.QueryArgType
import pointer.PointerChange
import routes.RouteBuilder
import routing.ParamType
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerKeys
import runtime.StateValue
import screens.Screens
import selection.SelectionMode
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreImpl
import sync.SyncOptions
import textfield.MinSizeCalc
import textfield.MinSizeState
import textops.TextOps
import ui.Modifier
import units.LayoutDir
import units.ScreenDensity
import units.SizeConstraints
import util.Checks
import values.TextRangeValue

/**
 * captured holds the target for each kind (a selection state, lock, semaphore, callback, route
 * builder, controller, style or size state) and is cast again on every call.
 */
class StateActionFunction(val captured: Any, val kind: Int) :
    Function3<Any, Any, Any, Any> {

    /**
     * Builds the kind-1 form around the mutex.
     */
    constructor(captured: MutexImpl, b: SyncOptions) : this(
        captured = captured,
        kind = 1,
    )

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (kind) {

            /**
             * Applies the range as the new selection when it lies within the text;
             * returns whether the range was accepted.
             */
            0 -> {
                captured as TextFieldSelectionState
                val sDragX = p1 as Int
                val sDragY = p2 as Int
                val isStartHandle = p3 as Boolean
                val endHandle = if (isStartHandle) {
                    captured.textFieldState.untransformedState.snapshot()
                } else {
                    captured.textFieldState.visualText()
                }
                // Selections are packed Longs with the start in the upper 32 bits and the end in
                // the lower 32, so a 2..5 selection is compared as 2 and 5.
                val curSelection = endHandle.selection
                // The range is accepted only when the field is enabled and both offsets lie in
                // 0..text length. With length 4, for example, (1, 4) passes, while (-1, 3) or (2,
                // 5) returns false.
                val userBounds = captured.isEnabled && minOf(sDragX, sDragY) >= 0 && maxOf(
                    sDragX, sDragY
                ) <= endHandle.text.length
                if (userBounds) {
                    // An identical range skips all writes but still reports success.
                    if (sDragX != (curSelection shr 32).toInt()
                        || sDragY != (0xFFFFFFFFL and curSelection).toInt()
                    ) {
                        val sel = TextSelections.create(sDragX, sDragY)
                        // Selection mode is set only for a non-collapsed range on the visual text.
                        // Collapsed ranges, and every range applied to the untransformed text,
                        // reset the mode to None.
                        if (!isStartHandle && sDragX != sDragY) {
                            captured.modeState.setMode(SelectionMode.Selection)
                        } else {
                            captured.modeState.setMode(SelectionMode.None)
                        }
                        if (isStartHandle) {
                            captured.textFieldState.selectUntransformed(sel)
                        } else {
                            captured.textFieldState.selectVisual(sel)
                        }
                    }
                    return true
                }
                return false
            }

            1 -> {
                captured as MutexImpl
                MutexImpl.ownerUpdater.set(captured, null)
                captured.unlock(null)
                return Unit
            }

            2 -> {
                (captured as SemaphoreImpl).release()
                return Unit
            }

            3 -> {
                val onPosition = captured as Function1<Any?, Any?>
                val change = p2 as PointerChange
                // Wraps the pointer change's position and hands it to the captured callback; p1
                // and p3 are ignored.
                onPosition.invoke(TextRangeValue(change.position))
                return Unit
            }

            4 -> {
                captured as RouteBuilder
                val index = p1 as Int
                val argName = p2 as String
                val navType = p3 as NavArgType
                // An argument becomes a path segment only when its type is not a QueryArgType and
                // the serializer marks it required. For example, a required id extends path, while
                // an optional id becomes query parameter id with the value {id}.
                val paramType = if (navType !is QueryArgType
                    && !(captured.serializer as RouteSerializer).descriptor.isOptionalAt(index)
                ) ParamType.PATH else ParamType.QUERY
                when (paramType) {
                    ParamType.PATH -> {
                        val placeholder = Checks.concat('}', "{", argName)
                        captured.path = (captured.path as String) + "/" + placeholder
                    }
                    ParamType.QUERY -> captured.addQueryParam(argName, "{" + argName + "}")
                }
                return Unit
            }

            5 -> {
                captured as NavigationController
                val innerPadding = p1 as InnerPadding
                val composer = p2 as Composer
                var changed = p3 as Int
                // When neither bit 2 nor bit 4 of changed is set, the padding is compared now: 4
                // records that it changed and 2 that it did not.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2)
                }
                // shouldRun is false only when the masked bits equal exactly 18. shouldExecute
                // then decides whether the body runs or the whole group is skipped.
                val shouldRun = (changed and 0x13) != 18
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, shouldRun)) {
                    val modifier = PaddingModifiers.applyPadding(
                        PaddingModifiers.consumePadding(Modifier, innerPadding),
                        innerPadding
                    )
                    val controllerChanged = impl.changedInstance(captured)
                    var onAction = impl.rememberedValue()
                    // The action is rebuilt only when the controller instance changes or the slot
                    // is still empty, so passes with the same controller keep handing the same
                    // NavControllerAction to navHost.
                    if (controllerChanged || onAction === ComposerKeys.Empty) {
                        onAction = NavControllerAction(captured, 3)
                        impl.updateRememberedValue(onAction)
                    }
                    Screens.navHost(captured, modifier, onAction as Function0<*>, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val baseStyle = captured as TextStyleSpec
                val composer = p2 as Composer
                val impl = composer as ComposerImpl
                // The group holds four remembered slots read in a fixed order: resolved style,
                // typeface state, size holder and measure block. end(false) closes the group, and
                // reordering the reads would pair each slot with the wrong stored value.
                impl.startReplaceGroup(1582736677)
                val density = impl.consume(CompositionLocals.localDensity) as ScreenDensity
                val fontResolver = impl.consume(CompositionLocals.localFontResolver) as FontResolver
                val layoutDirection = impl.consume(CompositionLocals.localLayoutDirection) as LayoutDir
                // The resolved style depends on both the base style and the layout direction, so a
                // change to either recomputes it.
                val styleChanged = impl.changed(baseStyle) or impl.changedInt(layoutDirection.ordinal)
                var resolvedStyle = impl.rememberedValue()
                if (styleChanged || resolvedStyle === ComposerKeys.Empty) {
                    resolvedStyle = TextSelections.resolveStyle(baseStyle, layoutDirection)
                    impl.updateRememberedValue(resolvedStyle)
                }
                val style = resolvedStyle as TextStyleSpec
                val fontChanged = impl.changed(fontResolver) or impl.changed(style)
                var typeface = impl.rememberedValue()
                if (fontChanged || typeface === ComposerKeys.Empty) {
                    val spanStyle = style.spanStyle
                    val family = spanStyle.fontFamily
                    // Missing span attributes fall back to the default weight, style 0 and
                    // synthesis 65535 before the font is resolved.
                    val weight = spanStyle.fontWeight ?: FontWeightSpec.DEFAULT
                    val fontStyle = spanStyle.fontStyle?.value ?: 0
                    val synthesis = spanStyle.fontSynthesis?.value ?: 65535
                    typeface = (fontResolver as FontResolverImpl).resolve(family, weight, fontStyle, synthesis)
                    impl.updateRememberedValue(typeface)
                }
                // The resolver returns a state, so its value can change later without this slot
                // being rebuilt; the size check below reads the current value on every pass.
                val typefaceState = typeface as StateValue<*>
                var sizeHolder = impl.rememberedValue()
                // The size holder is created once from baseStyle, then kept and patched in place.
                if (sizeHolder === ComposerKeys.Empty) {
                    val initialTypeface = typefaceState.value
                    val size = MinSizeState()
                    sizeHolder = size
                    size.layoutDirection = layoutDirection
                    size.density = density
                    size.fontResolver = fontResolver
                    size.style = baseStyle
                    size.typeface = initialTypeface
                    size.minSize = MinSizeCalc.computeMinSize(baseStyle, density, fontResolver, MinSizeCalc.sampleText, 1)
                    impl.updateRememberedValue(sizeHolder)
                }
                val sizeState = sizeHolder as MinSizeState
                val currentTypeface = typefaceState.value
                // Any differing input updates the existing holder and recomputes minSize against
                // the resolved style, so the same instance survives recomposition.
                if (layoutDirection != sizeState.layoutDirection || density != sizeState.density
                    || fontResolver != sizeState.fontResolver || style != sizeState.style
                    || currentTypeface != sizeState.typeface
                ) {
                    sizeState.layoutDirection = layoutDirection
                    sizeState.density = density
                    sizeState.fontResolver = fontResolver
                    sizeState.style = style
                    sizeState.typeface = currentTypeface
                    sizeState.minSize = MinSizeCalc.computeMinSize(style, density, fontResolver, MinSizeCalc.sampleText, 1)
                }
                // The holder keeps its identity, so the kind-7 block stays remembered across
                // passes and reads the current minSize whenever it measures.
                val sizeChanged = impl.changedInstance(sizeState)
                var measureBlock = impl.rememberedValue()
                if (sizeChanged || measureBlock === ComposerKeys.Empty) {
                    measureBlock = StateActionFunction(sizeState, 7)
                    impl.updateRememberedValue(measureBlock)
                }
                val result = LayoutModifiers.layout(Modifier, measureBlock as Function3<*, *, *, *>)
                impl.end(false)
                return result
            }

            7 -> {
                captured as MinSizeState
                val scope = p1 as MeasureReceiver
                val measurable = p2 as MeasureTarget
                val constraints = p3 as SizeConstraints
                // minSize is packed with the width in the upper 32 bits and the height in the
                // lower 32.
                val minSize = captured.minSize
                val value = constraints.value
                // The stored width and height are each clamped into the incoming range before
                // measuring. For example, a width of 40 within 0..300 becomes a minimum of 40, and
                // within 0..30 it becomes 30.
                val minWidth = SizeConstraints.minWidth(value)
                val current = constraints.value
                // Widens the incoming constraints to at least the computed minimum size.
                val placeable = measurable.measure(
                    SizeConstraints.copy(
                        value,
                        TextOps.coerce((minSize shr 32).toInt(), minWidth, SizeConstraints.maxWidth(current)),
                        0,
                        TextOps.coerce(
                            (0xFFFFFFFFL and minSize).toInt(),
                            SizeConstraints.minHeight(current),
                            SizeConstraints.maxHeight(current)
                        ),
                        0,
                        10
                    )
                )
                // Reports the child's measured size as this layout's size and places the child
                // through a kind-9 PlaceableAction.
                return scope.layout(placeable.width, placeable.height, emptyMap(), PlaceableAction(placeable, 9))
            }

            else -> {
                (captured as CancellationCallback).invoke(p1 as Throwable)
                return Unit
            }
        }
    }
}
