/*
 * Packs many unrelated small actions into one Function0: the kind given at construction picks a
 * branch of invoke, and first and second are cast to whatever types that branch needs. Branches
 * run for their side effects return Unit. The others return what they build or compute, such as
 * filtered text, a panel state, a serial descriptor, a name-to-index map or an inspection result.
 * If kind does not match the runtime types of the two values, invoke fails with a cast exception
 * when it runs, not at construction. The two secondary constructors fix kind to 11 and 3.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.view.textclassifier.TextClassification

import app.activity.CallbackHolder
import app.activity.ContentHolder
import app.animation.Animators
import app.animation.MotionSpec
import app.channels.Mailbox
import app.collections.CollectionOps
import app.collections.MapLookups
import app.collections.NoEntries
import app.collections.NoItems
import app.config.ConfigKeys
import app.config.StateConfigEntry
import app.coroutines.StartMode
import app.coroutines.TaskScope
import app.coroutines.launchTask
import app.datastore.PreferenceStoreSpec
import app.draw.Offsets
import app.draw.Positioner
import app.entries.Entry
import app.events.FocusChange
import app.hash.OpenHashSet
import app.inspect.InspectionResult
import app.inspect.InspectorPaths
import app.inspect.InspectorTarget
import app.inspect.SlotLocation
import app.items.Item
import app.items.ItemHandler
import app.layout.PackedRange
import app.math.MathOps
import app.menu.MenuModel
import app.menu.MenuState
import app.menu.MenuValue
import app.messages.ItemEvent
import app.messages.ListEvent
import app.navigation.EntryStore
import app.node.LayoutCoords
import app.picker.PickerModel
import app.picker.PickerState
import app.picker.PickerValue
import app.range.ValueBounds
import app.runtime.Action
import app.runtime.FloatValue
import app.runtime.KeyedWrapper
import app.runtime.MutableValue
import app.runtime.ObservableValue
import app.runtime.Recorder
import app.runtime.SlotMath
import app.serialization.SchemaException
import app.serialization.descriptors.DescriptorKinds
import app.serialization.descriptors.ElementDescriptor
import app.serialization.descriptors.EnumKinds
import app.serialization.internal.DescriptorImpl
import app.serialization.internal.EnumCoder
import app.serialization.internal.EnumDescriptorImpl
import app.serialization.internal.SerializerRef
import app.serialization.json.AlternativeNames
import app.serialization.json.JsonCodec
import app.serialization.json.internal.NameChecks
import app.sheet.PanelAnimation
import app.sheet.PanelController
import app.sheet.PanelState
import app.sheet.PanelStates
import app.sheet.PanelValue
import app.state.Registry
import app.state.RegistryOwner
import app.sync.AtomicInt
import app.text.TextValue
import app.textclass.ClassificationHandler
import app.tree.Locals
import app.units.PackedOffset
import app.util.AppUtils
import app.widgets.RegistryEntry

import kotlin.jvm.internal.Ref

import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory

/**
 * Runs one of several small actions, selected by [kind], on the two values it was created with.
 */
class DispatchingFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {

    /**
     * Creates a kind-11 function, which turns the value into a new PanelState whose animated value
     * starts at 1 for Expanded and at 0 otherwise.
     */
    constructor(value: PanelValue, spec: MotionSpec, otherSpec: MotionSpec) : this(11, value, spec)

    /**
     * Creates a kind-3 function, which launches the block in the scope each time it is invoked.
     */
    constructor(scope: TaskScope, block: Function1<Any?, Any?>) : this(3, scope, block)

    /**
     * Any kind outside 0 to 28 falls through to the final branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val node = first as FieldNode
            val sign = second as Ref.IntRef
            node.invalidator.invalidate()
            val factor =
                if (node.enabled && (Locals.read(node, ConfigKeys.featureFlag) as StateConfigEntry).state.value as Boolean) 1 else 2
            // sign flips on every call, so the results alternate in sign. With sign 1 and factor
            // 2, the first call returns 2 and leaves sign at -1, and the next call returns -2 if
            // the factor is unchanged.
            val current = sign.element
            sign.element = current * -1
            factor * current
        }
        1 -> {
            val change = first as FocusChange
            val node = second as InputNode
            // Acts only when the focus change was not handled and the node's session is active.
            if (!change.handled) {
                val session = node.session
                if (session.active) com.google.android.gms.internal.ads.a0_2.H(session.pending)
            }
            Unit
        }
        2 -> {
            val holder = first as TextStateHolder
            val annotatedString = holder.textState.current()

            val placeholders = holder.hintState.value as RangeHint
            // Records each replacement by its position in the transformed string, so the selection
            // and composition can be mapped from original to transformed offsets afterwards.
            val originalToTransformed = OffsetMapping(0, false)
            val transformed = StringBuilder()
            var hasReplacedCharacters = false
            var i = 0
            while (i < annotatedString.text.length) {
                // Walking by code point keeps a surrogate pair together: charCount is 2 for the
                // pair, so i skips both halves and the pair is appended once.
                val codePointAt = Character.codePointAt(annotatedString, i)

                // Line feeds become spaces, carriage returns become zero width no-break spaces.
                val replacedCodePoint: Int =
                    if (codePointAt == 10) {
                        32
                    } else if (codePointAt == 13) {
                        65279
                    } else {
                        codePointAt
                    }

                val charCount = Character.charCount(codePointAt)
                if (replacedCodePoint != codePointAt) {
                    val replacedCharCount = Character.charCount(replacedCodePoint)
                    // For the text a, line feed, b, the line feed is recorded as transformed range
                    // 1 to 2 with a replacement length of 1, and the result reads a, space, b.
                    originalToTransformed.recordReplacement(
                        transformed.length,
                        transformed.length + charCount,
                        replacedCharCount
                    )
                    hasReplacedCharacters = true
                }
                transformed.appendCodePoint(replacedCodePoint)
                i += charCount
            }

            val transformedString = transformed.toString()
            // When nothing was replaced, the original value is kept. The identity check below then
            // leaves result null, which tells the caller that no filtered text is needed.
            val transformedText: CharSequence = if (hasReplacedCharacters) {
                transformedString
            } else {
                annotatedString
            }

            var result: FilteredText? = null
            if (transformedText !== annotatedString) {
                val selection = CharacterFilter.mapRange(
                    annotatedString.selection,
                    originalToTransformed,
                    placeholders
                )
                val composition = annotatedString.composition?.let { range ->
                    PackedRange(
                        CharacterFilter.mapRange(
                            range.packed,
                            originalToTransformed,
                            placeholders
                        )
                    )
                }
                result = FilteredText(
                    TextValue(transformedText, selection, composition),
                    originalToTransformed
                )
            }
            result
        }
        3 -> {
            val scope = first as TaskScope
            // The block is wrapped in a SuspendInvoker and launched in the given scope with
            // StartMode.UNDISPATCHED.
            scope.launchTask(
                start = StartMode.UNDISPATCHED,
                block = SuspendInvoker(second as Function1<Any?, Any?>, null)
            )
            Unit
        }
        4 -> {
            (first as EntryStore).update(second as Entry, false)
            Unit
        }
        5 -> {
            (first as CallbackHolder).onEvent = second as () -> Unit
            Unit
        }
        6 -> {
            (first as ContentHolder).content = second as (Any?, Any?) -> Unit
            Unit
        }
        7 -> {
            (first as Function1<ItemEvent, Any?>).invoke(second as ItemEvent)
            Unit
        }
        8 -> {
            val visible = first as MutableValue
            val context = second as Context
            // The visible state is cleared before the activity finishes. If second is not an
            // Activity, the cast throws after visible has already been set false.
            visible.value = false
            (context as Activity).finish()
            Unit
        }
        9 -> {
            val controller = first as PanelController
            val start = (second as FloatValue).floatValue()
            // Gives progress from start toward 0. With start 400, an offset of 100 gives (100 -
            // 400) / (0 - 400) = 0.75; an offset at start gives 0, and one past 0 is held at 1.
            MathOps.clamp((controller.offset.current() - start) / (0f - start), 0f, 1f)
        }
        10 -> {
            val state = first as PanelState
            val scope = second as TaskScope
            // PanelAnimation is launched only for a state that is not collapsed, so invoking this
            // on a collapsed panel does nothing.
            if (!PanelStates.isCollapsed(state)) {
                scope.launchTask(block = PanelAnimation(state, null, 2))
            }
            Unit
        }
        11 -> {
            val value = first as PanelValue
            val spec = second as MotionSpec
            val animated = Animators.create(if (value == PanelValue.Expanded) 1f else 0f)
            PanelState(animated, spec)
        }
        12 -> {
            val coder = first as EnumCoder
            val name = second as String
            val values = coder.values
            // Adds one element per entry, in the order of coder.values, so element indices match
            // entry positions.
            val descriptor: DescriptorImpl = EnumDescriptorImpl(name, values.size)
            for (entry in values) {
                descriptor.addElement(entry.name, false)
            }
            descriptor
        }
        13 -> androidx.room.l0_2.o(
            first as String,
            DescriptorKinds.defaultKind,
            arrayOf<ElementDescriptor>(),
            DispatchingCallback(second as SerializerRef, 18)
        )
        14 -> {
            val valueState = first as ObservableValue
            val state = second as PickerState
            // The model holds the value and bounds as read during this call; branch 20 does the
            // same for menus.
            val value = valueState.value as PickerValue
            val bounds = state.settings.rangeState.value as ValueBounds
            val boundedValue = BoundedValue(bounds, value)
            PickerModel(state, value, boundedValue)
        }
        15 -> {
            val session = first as SessionState
            val action = second as Action
            // The action runs only while the session's counter reads zero. Any other count skips
            // it, with no retry.
            if ((session.counter as AtomicInt).get() == 0) {
                action.invoke()
            }
            Unit
        }
        16 -> {
            val set = first as OpenHashSet
            val recorder = second as Recorder
            val elements = set.elements
            val metadata: LongArray = set.metadata
            // Each Long packs one byte per slot, eight slots per word, and the final word of
            // metadata is left out of the scan. lastIndex is the last word scanned, and it is
            // negative when metadata has fewer than two words.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    var word: Long = metadata[index]
                    // Skip words in which no byte marks a full slot.
                    if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // count is 8 for each word before lastIndex and 7 at lastIndex. With index
                        // 3 and lastIndex 5, (3 - 5).inv() is 1, which shifts to 0. At index 5,
                        // 0.inv() is -1, which shifts to 1.
                        val count: Int = 8 - ((index - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            // A low byte under 128 marks a full slot, whose element is recorded,
                            // and each shift by 8 moves to the next slot's byte.
                            if ((word and 0xffL) < 128L) {
                                recorder.record(elements[(index shl 3) + slot])
                            }
                            word = word shr 8
                        }
                        // Only the word at lastIndex has a count other than 8, so the scan ends
                        // after that word.
                        if (count != 8) break
                    }
                    if (index == lastIndex) break
                    index++
                }
            }
            Unit
        }
        17 -> {
            val descriptor = first as ElementDescriptor
            val codec = second as JsonCodec
            // Maps each alternative name to the index of the element that declares it, keeping
            // insertion order.
            val result = LinkedHashMap<String, Int>()
            NameChecks.validate(descriptor, codec)
            val count = descriptor.elementCount()
            for (index in 0 until count) {
                val classAnnotations = ArrayList<Any?>()
                for (annotation in descriptor.elementAnnotations(index)) {
                    if (annotation is AlternativeNames) {
                        classAnnotations.add(annotation)
                    }
                }
                // Names are used only when an element carries exactly one AlternativeNames
                // annotation. An element with none or with several is left out of the map.
                val serialNames = (if (classAnnotations.size == 1) classAnnotations[0] else null) as AlternativeNames?
                serialNames?.names?.forEach { name ->
                    val elementTypePlural = if (descriptor.kind == EnumKinds.ENUM) "enum value" else "property"
                    // A name already taken, by another element or earlier in the same element's
                    // list, throws a SchemaException that names both elements. The wording uses
                    // enum value or property according to the descriptor kind.
                    if (result.containsKey(name)) {
                        throw SchemaException(
                            "The suggested name '$name' for $elementTypePlural ${descriptor.elementName(index)} " +
                                "is already one of the names for $elementTypePlural ${
                                    descriptor.elementName((MapLookups.require(name, result) as Number).toInt())
                                } in $descriptor"
                        )
                    }
                    result[name] = index
                }
            }
            // An empty map is replaced by NoEntries.instance.
            if (result.isEmpty()) NoEntries.instance else result
        }
        18 -> {
            val registry = first as Registry
            val owner = second as RegistryOwner
            val entries = NoEntries.instance
            RegistryEntry(registry, entries, owner)
        }
        // Mode 0 is Context.MODE_PRIVATE.
        19 -> (first as Context).getSharedPreferences(second as String, 0)
        20 -> {
            val valueState = first as ObservableValue
            val state = second as MenuState
            val value = valueState.value as MenuValue
            val bounds = state.settings.rangeState.value as ValueBounds
            val boundedValue = BoundedValue(bounds, value)
            MenuModel(state, value, boundedValue)
        }
        21 -> {
            val context = first as Context?
            val spec = second as PreferenceStoreSpec
            // A null context fails the non-null assertion. The spec name gets .preferences_pb
            // appended, so settings becomes settings.preferences_pb.
            AppUtils.preferencesFile(context!!, spec.name + ".preferences_pb")
        }
        22 -> {
            (first as Function1<ListEvent, Any?>).invoke(second as ListEvent)
            Unit
        }
        23 -> {
            (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
            Unit
        }
        24 -> {
            // The coordinates come from second at invoke time, so the offset reflects the layout
            // as it is at that moment.
            val offset = Offsets.toPacked((first as Positioner).offsetOf((second as () -> Any?).invoke() as LayoutCoords))
            PackedOffset(offset)
        }
        25 -> {
            val handler = first as ItemHandler
            val item = second as Item
            handler.onItem.invoke(item)
            Unit
        }
        26 -> {
            ClassificationHandler.handle(
                first as Context?,
                second as TextClassification?
            )
            Unit
        }
        27 -> {
            (first as Mailbox).post(second)
            Unit
        }
        28 -> {
            val owner = (first as InspectorTarget).owner
            val store = owner.table
            val reader = store.openReader()
            val target = second
            var location: SlotLocation? = null
            try {
                // This first pass looks for target by identity, as a group key or a slot value,
                // and also matches a KeyedWrapper whose value is target. A key match yields a null
                // slot index.
                var group = 0
                search@ while (group < store.groupCount) {
                    if (reader.hasKey(group)) {
                        val key = reader.key(group)
                        if (key === target || (key as? KeyedWrapper)?.value === target) {
                            location = SlotLocation(group, null)
                            break
                        }
                    }
                    val groups = reader.groups
                    val start = SlotMath.dataIndex(groups, group)
                    val next = group + 1
                    // Slots of this group end where the next group's slots begin, or at the end of all slots.
                    val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - start
                    for (slotIndex in 0 until slotCount) {
                        val slot = reader.slot(group, slotIndex)
                        if (slot === target || (slot as? KeyedWrapper)?.value === target) {
                            location = SlotLocation(group, slotIndex)
                            // The labelled break stops both loops at the first slot match. The key
                            // match above needs only a plain break, because it sits directly in
                            // the group loop.
                            break@search
                        }
                    }
                    group = next
                }
            } finally {
                // Each reader is closed in a finally block, so it is released even if the search
                // or the path collection throws.
                reader.close()
            }
            val items: List<Any?> = if (location != null) {
                val group = location.group
                val index = location.index
                // A second reader collects the path to the found location, and the owner's extras
                // are appended after it.
                val pathReader = store.openReader()
                val collected = try {
                    InspectorPaths.collect(pathReader, group, index)
                } finally {
                    pathReader.close()
                }
                CollectionOps.concat(collected, owner.extras())
            } else {
                // When nothing matches, the result holds NoItems.instance instead of a path.
                NoItems.instance
            }
            InspectionResult(items)
        }
        else -> ScopedInstanceFactory.a(
            first as ScopedInstanceFactory<*>,
            second as ResolutionContext
        )
    }
}
