/*
 * Packs many small callbacks into one Function1: the constructor stores a numeric kind plus two
 * captured values, and invoke switches on kind, casts both values and its single argument to the
 * types that branch expects, then runs it. The branches cover navigation option setup, lifecycle
 * observer moves, callback registration that returns a DisposeCallback, drag and scroll delta
 * forwarding, offset placement, insets listeners, semantics, indicator drawing, file-change
 * signalling, grid line measurement, read recording, recomposition shutdown, saved-state entries,
 * and font resolution and caching. Kind 17 builds a kind 18 instance as its draw block, and kinds
 * 23 and 28 hand off to private helpers. A captured value or argument of the wrong type for the
 * chosen kind fails at its cast with ClassCastException.
 */
package app.dispatch

import adapters.FunctionAdapter
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LifecycleOwner
import cache.DrawCache
import callback.ActionCallback
import callback.ResultCallback
import callbacks.DisposeCallback
import callbacks.DrawContentCallback
import channels.BufferedEventChannel
import channels.ChannelFailure
import channels.ChannelOutcome
import channels.EventChannel
import collection.Cache
import collection.KeyedCache
import collection.ObjectSet
import consumption.InsetsTracker
import coroutinecontext.EmptyContext
import coroutines.CoroutineBuilders
import coroutines.StartMode
import dimension.DpValue
import dimension.PackedConstraints
import dimension.PackedOffset
import dimens.IndicatorDimens
import drawing.DrawContext
import drawing.FillStyle
import drawing.StrokeStyle
import events.CallbackHost
import fontcache.FontResultCache
import fonts.AsyncFontResult
import fonts.AsyncFontState
import fonts.CachedFont
import fonts.DefaultFontFamily
import fonts.FontKey
import fonts.FontListFamily
import fonts.FontLoader
import fonts.FontRequest
import fonts.FontResult
import fonts.FontVariations
import fonts.FontWeightValue
import fonts.GenericFontFamily
import fonts.ImmutableFontResult
import fonts.PlatformTypefaces
import fonts.ResourceFont
import fonts.TypefaceFamily
import fontstore.FontCacheStore
import fontstore.LoadTask
import geometry.OffsetMath
import gestures.DeltaAccumulator
import gestures.DragDelta
import gestures.DragNode
import gestures.DragScope
import gestures.QueuedRequest
import gestures.RequestQueue
import gestures.ScrollAxis
import gestures.ScrollConfig
import gestures.ScrollDispatcher
import graph.DestinationHierarchy
import graphics.ColorSource
import graphics.ColorValue
import graphics.OutlineShape
import graphics.ShapeSpec
import grid.ItemProvider
import grid.LineCalculator
import grid.SlotMeasurer
import grid.SpanValue
import holders.InlineCallback
import holders.SavedEntry
import holders.SessionNode
import holders.SessionRequest
import input.InputEvent
import java.io.File
import java.util.concurrent.CancellationException
import layout.PlaceableItem
import layout.PlacementHelper
import modifiers.CombinedInsets
import modifiers.Insets
import modifiers.InsetsHolder
import modifiers.OffsetModifier
import modifiers.OffsetProviderModifier
import modifiers.ShiftModifier
import navhost.HostEntry
import navhost.NoOpDisposable
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform
import resources.ResourceFonts
import runtime.CompositionRecorder
import runtime.EffectScope
import runtime.MutableStateValue
import runtime.Recomposition
import runtime.RecompositionState
import runtime.StateValue
import saveable.SaveableHolder
import saveable.StateRegistry
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import sync.Monitor
import synthesis.FontSynthesis
import tokens.IndicatorTokens
import units.DensityMath
import util.Helpers
import views.InsetsDispatch
import views.ViewSupport
import watchers.SendBlock

/** A Function1 whose body is selected by [kind], with two captured values ([receiver], [extra]). */
class SwitchFunction : Function1<Any?, Any?> {

    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own branch, and any other value
     * falls through to the font result cache branch.
     */
    val kind: Int
    /**
     * First captured value. Its expected type depends on kind, for example a Recomposition for 23
     * or a FontLoader for 28.
     */
    val receiver: Any?
    val extra: Any?

    constructor(kind: Int, receiver: Any?, extra: Any?) {
        this.kind = kind
        this.receiver = receiver
        this.extra = extra
    }

    /**
     * Builds the kind 3 lifecycle binding. The controller goes into extra and the owner into
     * receiver, which is the order branch 3 casts them back in.
     */
    constructor(controller: NavigationController, owner: LifecycleOwner) {
        this.kind = 3
        this.extra = controller
        this.receiver = owner
    }

    /**
     * Kind 23: receiver is the Recomposition, extra the closing cause and p1 a further failure, if
     * any. Under stateLock it records closeCause and publishes RecompositionState.ShutDown, so a
     * reader holding that lock sees both changes together.
     */
    private fun finishShutdown(p1: Any?): Any? {
        val recomposition = receiver as Recomposition
        val cause = extra as Throwable?
        val error = p1 as Throwable?
        synchronized(recomposition.stateLock) {
            // The second failure is attached to the cause as suppressed only when both are present
            // and it is not a CancellationException; otherwise the cause is stored unchanged,
            // possibly as null.
            if (cause != null && error != null && error !is CancellationException) {
                cause.addSuppressed(error)
            }
            recomposition.closeCause = cause
            recomposition.stateFlow.update(null, RecompositionState.ShutDown)
        }
        return Unit
    }

    /**
     * Kind 28: resolves the FontRequest in extra to a FontResult, and p1 is the callback handed to
     * AsyncFontState. A FontListFamily goes through weight matching, a cache lookup and resource
     * loading. Any other family leaves result null and is resolved from platform typefaces at the
     * end.
     */
    private fun loadFont(p1: Any?): Any? {
        val loader = receiver as FontLoader
        val request = extra as FontRequest
        val onAsyncLoaded = p1 as Function1<Any?, Any?>?
        val asyncLoader = loader.asyncLoader
        val platformLoader = loader.platformLoader
        val fallback = loader.fallback
        val family = request.family
        var result: Any?
        if (family !is FontListFamily) {
            result = null
        } else {
            // fonts may be narrowed below, and every weight search afterwards scans the narrowed
            // list.
            var fonts: List<*> = family.fonts
            val weight = request.weight
            val style = request.style
            var matched = ArrayList<Any?>(fonts.size)
            val fontCount = fonts.size
            for (i in 0 until fontCount) {
                val font = fonts[i]
                // Exact pass keeps a font when its weight equals the request, but only when the
                // requested style value is 0; the font's own style is not compared.
                if ((font as ResourceFont).weight == weight && style == 0) {
                    matched.add(font)
                }
            }
            if (matched.isEmpty()) {
                val sameStyle = ArrayList<Any?>(fonts.size)
                val allCount = fonts.size
                for (i in 0 until allCount) {
                    val font = fonts[i]
                    font as ResourceFont
                    // The test looks only at the requested style, so sameStyle is either every
                    // font (style 0) or empty, and in the empty case fonts is left as it was.
                    if (style == 0) {
                        sameStyle.add(font)
                    }
                }
                if (sameStyle.isNotEmpty()) {
                    fonts = sameStyle
                }
                val target = weight.value
                // Three cases, set by where the requested weight lies against LOWER_BOUND and
                // UPPER_BOUND. Each scan keeps the closest weight below target (lighter) and the
                // closest above (heavier), and an exact hit sets both and stops; for example,
                // weights 200 and 400 with target 300 end with lighter 200 and heavier 400.
                if (weight.compareTo(FontWeightValue.LOWER_BOUND) < 0) {
                    // Lighter request: exact match, else the nearest lighter weight, else the nearest heavier one
                    var lighter: FontWeightValue? = null
                    var heavier: FontWeightValue? = null
                    for (i in 0 until fonts.size) {
                        val candidate = (fonts[i] as ResourceFont).weight
                        val value = candidate.value
                        if (value < target) {
                            if (lighter == null || value > lighter.value) {
                                lighter = candidate
                            }
                        } else {
                            // value is already known to be at least target here, so this test
                            // holds only on equality.
                            if (value <= target) {
                                lighter = candidate
                                heavier = lighter
                                break
                            }
                            if (heavier == null || value < heavier.value) {
                                heavier = candidate
                            }
                        }
                    }
                    // The light case prefers the lighter candidate and uses heavier only when
                    // nothing lighter exists, so the 200/400 example with target 300 picks 200.
                    if (lighter == null) {
                        lighter = heavier
                    }
                    // Collects every font with the chosen weight, so several files of one weight
                    // all stay; only the first of them is loaded later.
                    matched = ArrayList(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as ResourceFont).weight == lighter) {
                            matched.add(font)
                        }
                    }
                } else {
                    val upper = FontWeightValue.UPPER_BOUND
                    if (weight.compareTo(upper) > 0) {
                        // Heavier request: exact match, else the nearest heavier weight, else the nearest lighter one
                        var lighter: FontWeightValue? = null
                        var heavier: FontWeightValue? = null
                        for (i in 0 until fonts.size) {
                            val candidate = (fonts[i] as ResourceFont).weight
                            val value = candidate.value
                            if (value < target) {
                                if (lighter == null || value > lighter.value) {
                                    lighter = candidate
                                }
                            } else {
                                if (value <= target) {
                                    lighter = candidate
                                    heavier = lighter
                                    break
                                }
                                if (heavier == null || value < heavier.value) {
                                    heavier = candidate
                                }
                            }
                        }
                        // The heavy case prefers the heavier candidate and falls back to lighter,
                        // so the same 200/400 example with target 300 picks 400.
                        if (heavier != null) {
                            lighter = heavier
                        }
                        matched = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as ResourceFont).weight == lighter) {
                                matched.add(font)
                            }
                        }
                    } else {
                        // Middle request: first search weights up to the upper bound, then those from it upwards
                        var lighter: FontWeightValue? = null
                        var heavier: FontWeightValue? = null
                        for (i in 0 until fonts.size) {
                            val candidate = (fonts[i] as ResourceFont).weight
                            // Only weights at or below UPPER_BOUND take part in this first pass.
                            if (candidate.value <= upper.value) {
                                val value = candidate.value
                                if (value < target) {
                                    if (lighter == null || value > lighter.value) {
                                        lighter = candidate
                                    }
                                } else {
                                    if (value <= target) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || value < heavier.value) {
                                        heavier = candidate
                                    }
                                }
                            }
                        }
                        // Prefers the heavier candidate, so a font between target and UPPER_BOUND
                        // wins over a lighter one.
                        if (heavier != null) {
                            lighter = heavier
                        }
                        matched = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as ResourceFont).weight == lighter) {
                                matched.add(font)
                            }
                        }
                        // This second pass runs only when the first matched nothing, which happens
                        // when no font has a weight at or below UPPER_BOUND. It then scans weights
                        // from UPPER_BOUND upwards and again prefers the nearest heavier one.
                        if (matched.isEmpty()) {
                            val lowerLimit = FontWeightValue.UPPER_BOUND
                            var below: FontWeightValue? = null
                            var above: FontWeightValue? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as ResourceFont).weight
                                if (lowerLimit == null || candidate.value >= lowerLimit.value) {
                                    val value = candidate.value
                                    if (value < target) {
                                        if (below == null || value > below.value) {
                                            below = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || value < above.value) {
                                            above = candidate
                                        }
                                    }
                                }
                            }
                            if (above != null) {
                                below = above
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as ResourceFont).weight == below) {
                                    matched.add(font)
                                }
                            }
                        }
                    }
                }
            }
            // matched[0] is the font to load. With no match at all, the request's fallback
            // typeface is used directly.
            val cache = asyncLoader.cache
            val pair: Pair<Any?, Any?>
            if (matched.size > 0) {
                val font = matched[0] as ResourceFont
                val lock = cache.lock as Monitor
                var loaded: Any? = null
                var fromCache = false
                // Looks up under the cache lock, checking primary before secondary. Any CachedFont
                // found counts as a hit, even if its value is null, and then skips loading.
                synchronized(lock) {
                    val key = FontKey(font)
                    var cached = (cache.primary as Cache).get(key) as CachedFont?
                    if (cached == null) {
                        cached = (cache.secondary as KeyedCache).lookup(key) as CachedFont?
                    }
                    if (cached != null) {
                        loaded = cached.value
                        fromCache = true
                    }
                }
                // On a miss the font loads from resources. A restricted context yields null, the
                // !! on it then throws, and the catch replaces the load with the fallback result.
                if (!fromCache) {
                    try {
                        val context = platformLoader.context
                        if (font is ResourceFont) {
                            val typeface: Typeface? = if (context.isRestricted) {
                                null
                            } else {
                                ResourceFonts.loadFont(context, font.resId, TypedValue(), 0, null, false)
                            }
                            loaded = typeface!!
                            // Font variation settings are applied only on API level 26 and above.
                            if (Build.VERSION.SDK_INT >= 26) {
                                loaded = FontVariations.apply(typeface, font.settings, context)
                            }
                        } else {
                            loaded = null
                        }
                    } catch (e: Exception) {
                        loaded = fallback.invoke(request)
                    }
                    // Whatever was produced, including a fallback after a failure, is passed to
                    // FontCacheStore.store for this font.
                    FontCacheStore.store(cache, font, platformLoader, loaded)
                }
                // A null load falls back to the request's fallback before FontSynthesis applies
                // the requested synthesis, weight and style to the typeface.
                val typeface = loaded ?: fallback.invoke(request)
                val synthesized = FontSynthesis.synthesize(request.synthesis, typeface, font, request.weight, request.style)
                pair = Pair(null, synthesized)
            } else {
                pair = Pair(null, fallback.invoke(request))
            }
            val pending = pair.first as List<*>?
            val initial = pair.second
            // A null pending list gives an ImmutableFontResult flagged true. A non-null list
            // builds an AsyncFontState, starts an undispatched LoadTask on the async loader's
            // scope, and returns an AsyncFontResult wrapping that state.
            if (pending == null) {
                result = ImmutableFontResult(initial, true)
            } else {
                val state = AsyncFontState(pending, initial, request, asyncLoader.cache, onAsyncLoaded, platformLoader)
                CoroutineBuilders.launch(asyncLoader.scope, null, StartMode.UNDISPATCHED, LoadTask(state, null, 14), 1)
                result = AsyncFontResult(state)
            }
        }
        // A null or default family gets the platform default, a generic family gets a named
        // platform typeface, and a TypefaceFamily gets its already loaded typeface. createDefault
        // takes style before weight, while createNamed takes weight before style.
        if (result == null) {
            val typefaces = loader.resolver.typefaces as PlatformTypefaces?
            val requestFamily = request.family
            val style = request.style
            val weight = request.weight
            val immediate: ImmutableFontResult? = when {
                requestFamily == null || requestFamily is DefaultFontFamily ->
                    ImmutableFontResult(typefaces!!.createDefault(style, weight), true)
                requestFamily is GenericFontFamily ->
                    ImmutableFontResult(typefaces!!.createNamed(requestFamily, weight, style), true)
                requestFamily is TypefaceFamily ->
                    ImmutableFontResult(requestFamily.loaded.typeface as Typeface, true)
                else -> null
            }
            // Any other family type ends here with IllegalStateException.
            if (immediate == null) {
                throw IllegalStateException("Could not load font")
            }
            result = immediate
        }
        return result
    }

    /**
     * Each branch casts receiver, extra and p1 to its own types and returns Unit, a disposable
     * handle or a computed value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {

        // Kind 0: clears the enter and exit animations. For a graph destination it then walks the
        // graph's hierarchy, and if no node there equals the parent of the value from impl.g(), it
        // pops up to the start destination found from impl.h(), with state saved.
        0 -> run {
            val destination = receiver as Destination
            val impl = (extra as NavigationController).impl
            val options = p1 as NavOptionsSpec
            val anim = options.anim
            anim.enter = 0
            anim.exit = 0
            if (destination is DestinationGraph) {
                // Pops up to the graph's start destination unless the current destination's parent is in this hierarchy
                val iterator = DestinationHierarchy.hierarchy(destination).iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        options.popUpToId = Helpers.findStartDestination(impl.h()).identity.id
                        options.popUpToInclusive = false
                        // A fresh PopUpToSpec with saveState set is copied into the options, so
                        // popUpToInclusive ends as the spec's inclusive value, replacing the false
                        // written just above.
                        val popUpTo = PopUpToSpec()
                        popUpTo.saveState = true
                        options.popUpToInclusive = popUpTo.inclusive
                        options.popUpToSaveState = popUpTo.saveState
                        break
                    }
                    val node = iterator.next() as Destination?
                    val current = impl.g()
                    // Finding that parent in the hierarchy leaves the options with no pop-up
                    // target.
                    if (node == current?.parent) {
                        break
                    }
                }
            }
            return@run Unit
        }

        // Kind 1: receiver is a log Level and extra a list, passed together with the
        // KoinApplication argument.
        1 -> KoinPlatform.a(receiver as Level, extra as List<Nothing>, p1 as KoinApplication)

        // Kind 2: does nothing on setup and returns a DisposeCallback of kind 3 that holds the
        // state and the entry.
        2 -> run {
            val state = receiver as StateValue
            val entry = extra as HostEntry
            p1 as EffectScope?
            return@run DisposeCallback(3, state, entry)
        }

        // Kind 3: moves the observer impl.r from the owner stored in impl.n to the new owner. When
        // the same owner arrives again nothing changes, so the observer is not added twice to one
        // lifecycle. It returns a NoOpDisposable.
        3 -> run {
            val controller = extra as NavigationController
            val owner = receiver as LifecycleOwner
            p1 as EffectScope?
            val impl = controller.impl
            val observer = impl.r
            if (owner != impl.n) {
                val previous = impl.n
                // On the first call no owner is stored yet, so the observer is only added.
                if (previous != null) {
                    previous.lifecycle?.removeObserver(observer)
                }
                impl.n = owner
                owner.lifecycle.addObserver(observer)
            }
            return@run NoOpDisposable()
        }

        // Kind 4: registers the callback with the host and returns a DisposeCallback of kind 4
        // holding the same host and callback.
        4 -> run {
            val host = receiver as CallbackHost
            val callback = extra as ActionCallback
            p1 as EffectScope?
            host.addCallback(callback)
            return@run DisposeCallback(4, host, callback)
        }

        // Kind 5: the same as kind 4 but for a ResultCallback, with a dispose kind of 5.
        5 -> run {
            val host = receiver as CallbackHost
            val callback = extra as ResultCallback
            p1 as EffectScope?
            host.addCallback(callback)
            return@run DisposeCallback(5, host, callback)
        }

        // Kind 6: negates the drag offset when the node is reversed, then takes y for vertical and
        // x for any other orientation, converts it, and passes it with the scope to f. For
        // example, packed 0x3F800000_40000000 is x = 1.0 and y = 2.0, so vertical picks 2.0.
        6 -> run {
            val node = receiver as DragNode
            val scope = extra as DragScope
            val offset = (p1 as DragDelta).offset
            val scaled = if (node.isReversed()) {
                OffsetMath.times(offset, -1.0f)
            } else {
                OffsetMath.times(offset, 1.0f)
            }
            // Packed offset: x in the high 32 bits, y in the low 32 bits
            val delta = Float.fromBits(
                (if (node.orientation == ScrollAxis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
            )
            com.google.android.gms.internal.ads.a0_2.f(scope, node.converter.convert(delta))
            return@run Unit
        }

        // Kind 7: p1 may be null or a Throwable and is ignored, and the request is removed from
        // the queue either way.
        7 -> run {
            val queue = receiver as RequestQueue
            val request = extra as QueuedRequest
            p1 as Throwable?
            queue.requests.remove(request)
            return@run Unit
        }

        // Kind 8: builds a copy of the offset through copyOffset with a 0.0 value, choosing
        // variant 1 for horizontal and 2 otherwise. It multiplies that by -1 when the delta is
        // reversed and dispatches it with a first argument of 1.
        8 -> run {
            val dispatcher = receiver as ScrollDispatcher
            val config = extra as ScrollConfig
            val delta = p1 as DragDelta
            val sign = if (delta.reverse) -1.0f else 1.0f
            val offset = delta.offset
            val mainAxis = if (config.orientation == ScrollAxis.Horizontal) {
                OffsetMath.copyOffset(offset, 0.0f, 1)
            } else {
                OffsetMath.copyOffset(offset, 0.0f, 2)
            }
            dispatcher.dispatch(1, OffsetMath.times(mainAxis, sign))
            return@run Unit
        }

        // Kind 9: reads pending and zeroes it before calling onDelta, so any delta added during
        // the callback starts a new total. p1 is only cast to Long.
        9 -> run {
            val accumulator = receiver as DeltaAccumulator
            val onDelta = extra as Function1<Any?, Any?>
            p1 as Long
            val pending = accumulator.pending
            accumulator.pending = 0.0f
            onDelta.invoke(pending)
            return@run Unit
        }

        // Kind 10: places at the node's x and y, each rounded to pixels in the placement scope.
        // rtlAware selects placeRelative, and otherwise placeAbsolute is used.
        10 -> run {
            val node = receiver as OffsetModifier
            val placeable = extra as PlaceableItem
            val scope = p1 as PlacementHelper
            if (node.rtlAware) {
                PlacementHelper.placeRelative(scope, placeable, DensityMath.roundToPx(scope, node.x), DensityMath.roundToPx(scope, node.y))
            } else {
                PlacementHelper.placeAbsolute(scope, placeable, DensityMath.roundToPx(scope, node.x), DensityMath.roundToPx(scope, node.y))
            }
            return@run Unit
        }

        // Kind 11: the offset is computed at placement time by node.offset and packed with x in
        // the high 32 bits and y in the low 32 bits. For example, 0x00000005_FFFFFFFE gives x = 5
        // and y = -2. The absolute path passes null and 12 as its trailing arguments.
        11 -> run {
            val node = receiver as OffsetProviderModifier
            val placeable = extra as PlaceableItem
            val scope = p1 as PlacementHelper
            val packed = (node.offset.invoke(scope) as PackedOffset).packed
            if (node.rtlAware) {
                PlacementHelper.placeRelativeLayered(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
            } else {
                PlacementHelper.placeAbsoluteLayered(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12)
            }
            return@run Unit
        }

        // Kind 12: the same placement as kind 10, but for a ShiftModifier.
        12 -> run {
            val node = receiver as ShiftModifier
            val placeable = extra as PlaceableItem
            val scope = p1 as PlacementHelper
            if (node.rtlAware) {
                PlacementHelper.placeRelative(scope, placeable, DensityMath.roundToPx(scope, node.x), DensityMath.roundToPx(scope, node.y))
            } else {
                PlacementHelper.placeAbsolute(scope, placeable, DensityMath.roundToPx(scope, node.x), DensityMath.roundToPx(scope, node.y))
            }
            return@run Unit
        }

        // Kind 13: reference-counts users of the holder. Every call increments useCount and
        // returns a DisposeCallback of kind 6 holding the holder and the view.
        13 -> run {
            val holder = receiver as InsetsHolder
            val view = extra as View
            p1 as EffectScope?
            val listener = holder.listener
            // Listeners are attached only for the first user of the holder
            if (holder.useCount == 0) {
                InsetsDispatch.setApplyInsetsListener(view, listener)
                // For a view that is already attached, requestApplyInsets makes it dispatch its
                // current insets again, now that the listener is set.
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }
                view.addOnAttachStateChangeListener(listener)
                ViewSupport.setAnimationCallback(view, listener)
            }
            holder.useCount++
            return@run DisposeCallback(6, holder, view)
        }

        // Kind 14: sets the content description and an OnClick accessibility action with a null
        // label, wrapping onClick in FunctionAdapter of kind 4.
        14 -> run {
            val description = receiver as String
            val onClick = extra as Function0<*>
            val target = p1 as SemanticsPropertyReceiver
            target.contentDescription = description
            val action = FunctionAdapter(4, onClick)
            target.set(SemanticsActions.OnClick, AccessibilityAction(null, action))
            return@run Unit
        }

        // Kind 15: the first g call gets the radius minus half the stroke width plus a
        // StrokeStyle. For example, a 20 px diameter and a 2 px stroke give 10 - 1 = 9.
        15 -> run {
            val color = receiver as StateValue
            val innerRadius = extra as StateValue
            val draw = p1 as DrawContext
            val strokeWidth = draw.toPx(IndicatorTokens.strokeWidth)
            val packedColor = (color.value as ColorValue).packed
            val diameter = IndicatorDimens.diameter
            val two = 2f
            val radius = draw.toPx(diameter / two)
            val halfStroke = strokeWidth / two
            com.google.android.gms.internal.ads.a0_2.g(
                draw, packedColor, radius - halfStroke, 0L, StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108
            )
            // The second, filled call happens only when the inner radius is greater than 0 dp. Its
            // radius is the inner radius in pixels minus half the stroke.
            if (DpValue.compare((innerRadius.value as DpValue).value, 0f) > 0) {
                com.google.android.gms.internal.ads.a0_2.g(
                    draw, (color.value as ColorValue).packed,
                    draw.toPx((innerRadius.value as DpValue).value) - halfStroke, 0L, FillStyle.DEFAULT, 108
                )
            }
            return@run Unit
        }

        // Kind 16: publishes the base and added insets, combined, as the tracker's current value,
        // replacing the previous one.
        16 -> run {
            val tracker = receiver as InsetsTracker
            val base = extra as Insets
            val added = p1 as Insets
            val combined = CombinedInsets(base, added)
            tracker.current.value = combined
            return@run Unit
        }

        // Kind 17: builds the outline from the host's size and layout direction, then registers a
        // kind 18 SwitchFunction that draws that outline with the brush.
        17 -> run {
            val shape = receiver as ShapeSpec
            val brush = extra
            val cacheScope = p1 as DrawCache
            val outline = shape.createOutline(cacheScope.host.size(), cacheScope.host.layoutDirection, cacheScope)
            val drawBlock = SwitchFunction(18, outline, brush)
            return@run cacheScope.onDrawContent(DrawContentCallback(drawBlock, 13))
        }

        // Kind 18: the colour is read from the ColorSource on each invocation, while the outline
        // is the one captured when kind 17 ran.
        18 -> run {
            val outline = receiver as OutlineShape
            val brush = extra
            OutlineShape.drawOutline(p1 as DrawContext, outline, (brush as ColorSource).color())
            return@run Unit
        }

        // Kind 19: signals the channel only when the reported name equals the watched file's name,
        // and a null name never matches. Unit is tried without waiting first.
        19 -> run {
            val watched = receiver as File
            val channel = extra as EventChannel
            val fileName = p1 as String?
            val unit = Unit
            if (fileName == watched.name) {
                val sender = channel as BufferedEventChannel
                val sent = sender.trySend(unit)
                if (sent !is ChannelFailure) {
                    sent as Unit
                } else {
                    // Channel full: block until the element is sent
                    val sendBlock = SendBlock(sender, unit, null, 2)
                    (CoroutineBuilders.runBlocking(EmptyContext.EMPTY, sendBlock) as ChannelOutcome).holder
                }
            }
            return@run unit
        }

        // Kind 20: builds measurement inputs for one grid line. Items get consecutive indices from
        // firstIndex, and each gets constraints for its span starting at the running slot offset;
        // for example, spans 1, 2, 1 with firstIndex 6 give (6, slots 0+1), (7, slots 1+2) and (8,
        // slots 3+1).
        20 -> run {
            val calculator = receiver as LineCalculator
            val measurer = extra as SlotMeasurer
            val line = calculator.lineOf(p1 as Int)
            var index = line.firstIndex
            val spans = line.spans
            val result = ArrayList<Any?>(spans.size)
            val size = spans.size
            var start = 0
            for (i in 0 until size) {
                val span = (spans[i] as SpanValue).packed.toInt()
                val itemIndex: Int = index
                val constraints = measurer.constraintsFor(start, span)
                result.add(Pair(itemIndex, PackedConstraints(constraints)))
                index++
                start += span
            }
            return@run result
        }

        // Kind 21: measures one item using the span the calculator gives for its index and
        // constraints starting at slot 0, passing the provider's spacing.
        21 -> run {
            val measurer = receiver as SlotMeasurer
            val provider = extra as ItemProvider
            val index = p1 as Int
            val calculator = measurer.calculator
            val span = calculator.spanOf(index, calculator.slotCount)
            return@run provider.measureItem(index, 0, span, measurer.constraintsFor(0, span), provider.spacing)
        }

        // Kind 22: records every read in the recorder and also adds it to the read set when one is
        // present; a null set is skipped.
        22 -> run {
            val recorder = receiver as CompositionRecorder
            val readSet = extra as ObjectSet?
            recorder.recordRead(p1)
            readSet?.add(p1)
            return@run Unit
        }

        23 -> finishShutdown(p1)

        // Kind 24: disposes the node's current request and completes the waiting completion with
        // Unit. Both references are then cleared, so a repeated call does nothing further.
        24 -> run {
            val node = receiver as SessionNode
            val request = extra as SessionRequest
            p1 as InputEvent?
            val unit = Unit
            node.request?.dispose()
            node.request = null
            request.completion?.complete(unit)
            request.completion = null
            return@run unit
        }

        // Kind 25: registers the key with the entry's entries and returns a DisposeCallback of
        // kind 7 holding the same entry and key.
        25 -> run {
            val entry = receiver as SavedEntry
            val key = extra
            p1 as EffectScope?
            entry.entries.register(key)
            return@run DisposeCallback(7, entry, key)
        }

        // Kind 26: creates a SavedEntry from the registry, the restored map and the holder.
        26 -> run {
            val registry = receiver as StateRegistry
            val holder = extra as SaveableHolder
            val restored = p1 as Map<*, *>
            return@run SavedEntry(registry, restored, holder)
        }

        // Kind 27: places all items through InlineCallback of kind 3, with placingGroup set to
        // true only while that call runs.
        27 -> run {
            val state: StateValue = receiver as MutableStateValue
            val items = extra as ArrayList<*>
            val scope = p1 as PlacementHelper
            val placeAll = InlineCallback(items, 3)
            scope.placingGroup = true
            placeAll.invoke(scope)
            scope.placingGroup = false
            // Read so that this placement observes the state
            state.value
            return@run Unit
        }

        28 -> loadFont(p1)

        else -> run {
            // Default kind: under the cache lock, a cacheable result is stored for the request,
            // replacing any earlier entry, and otherwise any entry for the request is removed.
            val cache = receiver as FontResultCache
            val request = extra as FontRequest
            val fontResult = p1 as FontResult
            synchronized(cache.lock as Monitor) {
                if (fontResult.isCacheable()) {
                    (cache.entries as Cache).put(request, fontResult) as FontResult?
                } else {
                    (cache.entries as Cache).remove(request) as FontResult?
                }
            }
            return@run Unit
        }
    }
}
