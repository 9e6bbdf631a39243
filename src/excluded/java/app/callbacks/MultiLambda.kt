/*
 * Packs twenty-seven unrelated two-argument callbacks into one Function2 object: the integer
 * $kind, fixed at construction, picks a branch in invoke, and $captured holds the one value that
 * branch casts and works on. Each branch casts its captured value and both arguments to the types
 * it expects before doing anything else, so pairing a kind with the wrong captured value or
 * arguments fails with ClassCastException at the first cast. The branches cover joining clip text,
 * delegating to dependency-injection factories, emitting UI content through a composer, packing
 * scaled values into a Long, recording or forwarding changed-value sets, finding the earliest
 * delimiter, validating saved lists, merging pending notifications, and checking the coroutine
 * context of a flow emission. Calls share no state except whatever the captured object itself
 * holds.
 */
package app.callbacks

import app.callbacks.b2_2
import app.callbacks.n1_2

import android.app.Application
import android.app.RemoteAction
import android.content.Context
import android.graphics.RectF
import android.view.textclassifier.TextClassification

import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.DimensKt
import com.dallelia.androidcodes.core.ui.theme.TypeKt
import com.dallelia.androidcodes.feature.onboarding.screen.OnBoardingViewModel

import app.motion.w2_2
import app.motion.x2_2

import h1.p3_2
import h1.u3_2
import h1.w3

import org.koin.android.ext.koin.KoinExtKt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ksp.generated.DaoModuleGencom_dallelia_androidcodes_core_data_di_moduleKt
import kotlin.coroutines.CoroutineContext

/**
 * Both fields are vals exposed as plain JVM fields, so an instance always runs the same branch
 * against the same captured object.
 */
class MultiLambda(
    @JvmField
    val `$captured`: Any?,
    @JvmField
    val `$kind`: Int,
) : Function2<Any?, Any?, Any?> {
    // The first argument is not used.
    constructor(
        ignored: Int,
        kind: Int,
        captured: Any?,
    ) : this(captured, kind)

    /**
     * Returns whatever the selected branch produces: true, Unit, a computed object or null. A
     * branch may ignore an argument: kinds 2, 6, 10, 14, 17, 21, 22 and 23 read only p1, kind 11
     * reads only p2, and kind 25 casts p2 but never uses it.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Any value outside 0 to 25, negative values included, runs the final else branch.
        when (`$kind`) {
            0 -> {
                val `this` = `$captured` as n1_2
                val `$this$onPerformDirectAction` = p1 as a3.w1_2
                val p1 = p2 as a3.x1_2
                `this`.Q0()
                `this`.E.d()
                val data = `$this$onPerformDirectAction`.a
                // Once a text item is found, the flag stays true for the rest of the loop, so the
                // result is true if any item at all has non-null text; with zero items it stays
                // false.
                val hasText = run {
                    var hasText = false
                    for (i in 0 until data.itemCount) {
                        if (hasText || data.getItemAt(i).text != null) {
                            hasText = true
                        }
                    }
                    hasText
                }
                // Non-null texts are joined in item order with a newline between them, and null
                // items are skipped without leaving a blank line. For example, items "a", null,
                // "b" give "a\nb".
                val clipText = if (!hasText) {
                    null
                } else {
                    val sb = StringBuilder()
                    var first = true
                    for (i in 0 until data.itemCount) {
                        val text = data.getItemAt(i).text
                        if (text != null) {
                            if (!first) sb.append("\n")
                            sb.append(text)
                            first = false
                        }
                    }
                    sb.toString()
                }
                // This call runs whether or not any text was found; only the b2_2.h call below
                // depends on clipText.
                b0.a_2.a(`this`)
                if (clipText != null) {
                    b2_2.h(`this`.C, clipText, false, 14)
                }
                // The branch reports true even when the clip held no text and nothing was passed
                // on.
                return true
            }

            1 -> {
                val definitionSource = `$captured` as h8.b_2
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Hands the captured definition source, together with the scope and parameters
                // supplied by the caller, straight to the generated module function and returns
                // its result unchanged.
                return DaoModuleGencom_dallelia_androidcodes_core_data_di_moduleKt.b(
                    definitionSource,
                    scope,
                    parameters,
                )
            }

            2 -> {
                val thiz = `$captured` as c6.p_2
                val `$composer` = p1 as k1.o_2
                // The value produced by k1.u_2.E(1) is passed as the third argument; kind 17
                // builds its value the same way but with 9.
                val `$force` = k1.u_2.E(1)
                n7.b0_2.a(thiz, `$composer`, `$force`)
                return Unit
            }

            3 -> {
                val `this` = `$captured` as x2_2
                val it = p1 as Float
                val velocity = p2 as Float
                // A new w2_2 holding the receiver, the position value and the velocity is handed
                // to ta.y_2.x. The result of that call is dropped, and the branch returns true
                // regardless of it.
                ta.y_2.x(`this`.y0(), null, null, w2_2(`this`, it, velocity, null), 3)
                return true
            }

            4 -> {
                val `this` = `$captured` as o8.g_2
                val `$composer` = p1 as k1.t_2
                val `$changed` = p2 as Int
                // With the usual precedence of infix calls, the second argument reads as (changed
                // and 3) != 2. When O returns false, the content is not emitted and R() is called
                // instead.
                if (`$composer`.O(
                        `$changed` and 0x00000001,
                        `$changed` and 0x00000003 != 0x00000002,
                    )
                ) {
                    // When d is true the border icon is drawn, and otherwise the filled one. The
                    // content description is always the core_ui_share string, and the size comes
                    // from DimensKt.getICON_SIZE().
                    val icon = if (`this`.d) {
                        R.drawable.feature_home_ic_baseline_favorite_border_24
                    } else {
                        R.drawable.feature_home_ic_baseline_favorite_24
                    }
                    val modifier = h0.k1_2.h(y1.m_2.c, DimensKt.getICON_SIZE())
                    h1.z0_2.a(
                        n7.b0_2.M(`$composer`, icon), o7.t_2.D0(`$composer`, R.string.core_ui_share), modifier,
                        (`$composer`.j(h1.z_2.a) as h1.y_2).o, `$composer`, k2.c_2.`$stable`, 0,
                    )
                } else {
                    `$composer`.R()
                }
                return Unit
            }

            5 -> {
                val `R$this$consume` = `$captured` as kotlin.jvm.internal.w_2
                val `this$consume` = p1 as t2.v_2
                val p1 = p2 as e2.b_2
                // a() on the consume receiver runs before p1.a is copied into the captured
                // object's field c.
                `this$consume`.a()
                `R$this$consume`.c = p1.a
                return Unit
            }

            6 -> {
                val `$isWideScreen` = `$captured` as p9.b_2
                val `$composer` = p1 as k1.o_2
                val `$force` = k1.u_2.E(1)
                qb.b_2.v(`$isWideScreen`, `$composer`, `$force`)
                return Unit
            }

            7 -> {
                val `$this_scaled` = `$captured` as y1.f_2
                val `$fun$unscaledType$1` = p1 as x3.p_2
                val p1 = p2 as x3.q_2
                // The high 32 bits of p.a are scaled, and the result is placed in the upper half
                // of the Long while the lower half stays zero. For example, if a(...) returns 5,
                // packed is 5 shl 32 = 21474836480.
                val packed = (`$this_scaled`.a(0, (`$fun$unscaledType$1`.a shr 32).toInt(), p1).toLong() shl 32) or
                    (0L and 0xffffffffL)
                return x3.n_2(packed)
            }

            8 -> {
                val `$this_scaled` = `$captured` as y1.g_2
                val `$fun$unscaledType$1` = p1 as x3.p_2
                val p1 = p2 as x3.q_2
                // This is the mirror of kind 7: the low 32 bits of p.a are scaled, and the result,
                // masked to 32 bits, fills the lower half of the Long while the upper half is
                // zero.
                val packed = (0L shl 32) or
                    (`$this_scaled`.a(0, (`$fun$unscaledType$1`.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                return x3.n_2(packed)
            }

            9 -> {
                val `$this_scaled` = `$captured` as y1.h_2
                val `$fun$unscaledType$1` = p1 as x3.p_2
                val p1 = p2 as x3.q_2
                // Here the whole Long is passed to the scaler, and its result is wrapped in x3.n_2
                // without any repacking.
                val packed = `$this_scaled`.a(0L, `$fun$unscaledType$1`.a, p1)
                return x3.n_2(packed)
            }

            10 -> {
                val homeNavController = `$captured` as c9.a_2
                val innerPadding = p1 as k1.o_2
                val flag = k1.u_2.E(1)
                h9.d_2.b(homeNavController, innerPadding, flag)
                return Unit
            }

            11 -> {
                val `this$DisposableEffectImpl` = `$captured` as s1.i_2
                val event = p2
                // The three type checks are independent, so an event that matches more than one
                // type gets every matching action. On the first k1.j_2 event, h is filled with a
                // new u.i0_2() that later events reuse; the event is passed to it and then to f.b.
                if (event is k1.j_2) {
                    (`this$DisposableEffectImpl`.h ?: u.i0_2().also {
                        `this$DisposableEffectImpl`.h = it
                    }).j(event)
                    `this$DisposableEffectImpl`.f.b(event)
                }
                if (event is k1.b2_2) {
                    `this$DisposableEffectImpl`.e(event)
                }
                if (event is k1.t1_2) {
                    event.d()
                }
                return Unit
            }

            12 -> {
                val `this` = `$captured` as k1.y1_2
                val changed = p1 as Set<*>
                val p1 = p2 as w1.f_2
                var toRecompose: ta.h_2? = null
                // The state check, the scan and the call to D() all run while this.c is held.
                synchronized(`this`.c) {
                    // Changes are recorded only when the state compares at or above Idle. Below
                    // that, nothing is added and toRecompose stays null.
                    if ((`this`.u_3.getValue() as k1.v1_2).compareTo(k1.v1_2.Idle) >= 0) {
                        val toProcess = `this`.h
                        if (changed is m1.h_2) {
                            val changedVector = changed.c
                            val valueVector = changedVector.b
                            val metadataVector = changedVector.a
                            var slot = 0
                            // The metadata array holds one byte per slot, packed eight to a Long.
                            // With a size of 1 or less, maxSlot is negative and the scan is
                            // skipped; with a size of 5, words 0 to 3 are scanned.
                            val maxSlot = metadataVector.size - 2
                            // Split the scanning range of the metadata vector into chunks of
                            // 8 bytes and check each byte.
                            if (0 <= maxSlot) {
                                while (true) {
                                    var metadata = metadataVector[slot]
                                    // When this mask test equals the constant, all eight bytes of
                                    // the word are skipped without checking them one by one.
                                    if (metadata.inv().shl(7).and(metadata)
                                            .and(-9187201950435737472L) !=
                                        -9187201950435737472L
                                    ) {
                                        // This evaluates to 8 for every word before maxSlot and to
                                        // 7 for the word at maxSlot. For example, with slot 1 and
                                        // maxSlot 3, the expression is 1-3 = -2, inv gives 1, ushr
                                        // 31 gives 0, so bitRange is 8; with slot 3 it is 0, inv
                                        // gives -1, ushr 31 gives 1, so bitRange is 7.
                                        val bitRange = 8 - slot.minus(maxSlot).inv().ushr(31)
                                        for (i in 0 until bitRange) {
                                            // Only the lowest byte is examined on each pass. A
                                            // value below 128 marks a slot whose value is read;
                                            // after each byte the word is shifted right by 8.
                                            if ((metadata.and(0xffL)) < 128L) {
                                                // Slot times eight plus the byte position gives the
                                                // index into the value array; for example, slot 2
                                                // and byte 3 give index 19.
                                                val metadataBitIndex = (slot shl 3) + i
                                                val value = valueVector[metadataBitIndex]
                                                val shouldProcess =
                                                    value !is w1.v_2 || value.f(1)
                                                if (shouldProcess) {
                                                    toProcess.a(value)
                                                }
                                            }
                                            metadata = metadata shr 8
                                        }
                                        // A word scanned only partly can only be the last one, so
                                        // the scan stops there.
                                        if (bitRange != 8) break
                                    }
                                    if (slot == maxSlot) break
                                    slot++
                                }
                            }
                        } else {
                            // Sets other than m1.h_2 are iterated normally, with the same test: a
                            // value is added to h unless it is a w1.v_2 whose f(1) returns false.
                            for (value in changed) {
                                val shouldProcess =
                                    value !is w1.v_2 || value.f(1)
                                if (shouldProcess) {
                                    toProcess.a(value)
                                }
                            }
                        }
                        // Whatever D() returns is kept as the continuation to resume. It may be
                        // null, in which case nothing is resumed.
                        toRecompose = `this`.D() as ta.h_2?
                    }
                }
                // resumeWith runs after the synchronized block has exited, so the resumed code
                // never runs while this.c is held.
                toRecompose?.resumeWith(Unit)
                return Unit
            }

            13 -> {
                val `this`: va.y_2 = `$captured` as va.h_2
                val changed = p1 as Set<*>
                val p1 = p2 as w1.f_2
                // Unlike kind 12, this branch records nothing and takes no lock. It calls this.d
                // with the whole changed set at most once, as soon as one value passes the f(4)
                // test, and never calls it when no value qualifies.
                if (changed is m1.h_2) {
                    val changedVector = changed.c
                    val valueVector = changedVector.b
                    val metadataVector = changedVector.a
                    var slot = 0
                    // Split scanning range into chunks of 8 bytes
                    val maxSlot = metadataVector.size - 2
                    if (0 <= maxSlot) {
                        while (true) {
                            var metadata = metadataVector[slot]
                            if (metadata.inv().shl(7).and(metadata)
                                    .and(-9187201950435737472L) !=
                                -9187201950435737472L
                            ) { // Not all slots across this run are free
                                val bitRange = 8 - slot.minus(maxSlot).inv().ushr(31)
                                for (i in 0 until bitRange) {
                                    if ((metadata.and(0xffL)) < 128L) {
                                        val metadataBitIndex = (slot shl 3) + i
                                        val value = valueVector[metadataBitIndex]
                                        val shouldProcess =
                                            value !is w1.v_2 || value.f(4)
                                        if (shouldProcess) {
                                            // Returning here stops the scan at the first
                                            // qualifying value, so d receives the full set rather
                                            // than the matching value alone.
                                            `this`.d(changed)
                                            return Unit
                                        }
                                    }
                                    metadata = metadata shr 8
                                }
                                if (bitRange != 8) break
                            }
                            if (slot == maxSlot) break
                            slot++
                        }
                    }
                } else {
                    // Non-m1.h_2 sets use the same rule as the packed scan, and break likewise
                    // stops at the first qualifying value.
                    for (value in changed) {
                        val shouldProcess =
                            value !is w1.v_2 || value.f(4)
                        if (shouldProcess) {
                            `this`.d(changed)
                            break
                        }
                    }
                }
                return Unit
            }

            14 -> {
                @Suppress("UNCHECKED_CAST")
                val `$tmp0` = `$captured` as Function1<Any?, Any?>
                // The function's result is dropped; this branch always returns Unit.
                `$tmp0`.invoke(p1)
                // The captured one-argument function receives p1 only; p2 is never passed to it.
                return Unit
            }

            15 -> {
                val `this` = `$captured` as f2.a_2
                val rect2 = p1 as RectF
                val rect2_2 = p2 as RectF
                // Both rectangles are converted by f2.b0_2.D before they are combined.
                val first = f2.b0_2.D(rect2)
                val second = f2.b0_2.D(rect2_2)
                // The captured value c picks the combination: when it is 26 the result is
                // first.g(second), and for any other value it is second.a(first.c()).
                val p1 = when (`this`.c) {
                    26 -> first.g(second)
                    else -> second.a(first.c())
                }
                return p1
            }

            16 -> {
                val `this` = `$captured` as o8.h_2
                val `$composer` = p1 as k1.t_2
                val `$changed` = p2 as Int
                if (`$composer`.O(
                        `$changed` and 0x00000001,
                        `$changed` and 0x00000003 != 0x00000002,
                    )
                ) {
                    // Emits a column padded by XS_PADDING that holds two full-width rows, a title
                    // text and then a 45-unit arrow icon, provided O allows the content to be
                    // emitted.
                    val modifier = y1.m_2.c
                    val borderPaddingModifier =
                        h0.d_2.p(modifier, DimensKt.getXS_PADDING())
                    // Outer column
                    val columnPolicy = h0.f1_2.a(h0.h_2.f, y1.c_2.v, `$composer`, 6)
                    // Each of the three nodes goes through the same steps in the same order: read
                    // T and the locals, start with Z(), create the node through k(nodeFactory)
                    // when S is true or reuse it through j0() otherwise, set the policy, locals,
                    // key hash, update and modifier, and finally close it with p(true).
                    val columnHash = `$composer`.T
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocals = `$composer`.l()
                    val columnModifier = y1.a_2.c(`$composer`, borderPaddingModifier)
                    val nodeFactory = z2.f_2.b
                    `$composer`.Z()
                    if (`$composer`.S) {
                        `$composer`.k(nodeFactory)
                    } else {
                        `$composer`.j0()
                    }
                    val setPolicy = z2.f_2.e
                    k1.u_2.B(setPolicy, columnPolicy, `$composer`)
                    val setLocals = z2.f_2.d
                    k1.u_2.B(setLocals, columnLocals, `$composer`)
                    val setKeyHash = z2.f_2.f
                    k1.u_2.t(`$composer`, columnKeyHash, setKeyHash)
                    val nodeUpdate = z2.f_2.g
                    k1.u_2.x(`$composer`, nodeUpdate)
                    val setModifier = z2.f_2.c
                    k1.u_2.B(setModifier, columnModifier, `$composer`)

                    // Title row
                    val titleRowModifier = h0.k1_2.b(modifier, 1.0f)
                    val titleAlignment = y1.c_2.y
                    val rowArrangement = h0.h_2.e
                    val titleRowPolicy = h0.n_2.a(rowArrangement, titleAlignment, `$composer`, 54)
                    val titleHash = `$composer`.T
                    val titleKeyHash = (titleHash xor (titleHash ushr 32)).toInt()
                    val titleLocals = `$composer`.l()
                    val titleModifier = y1.a_2.c(`$composer`, titleRowModifier)
                    `$composer`.Z()
                    if (`$composer`.S) {
                        `$composer`.k(nodeFactory)
                    } else {
                        `$composer`.j0()
                    }
                    k1.u_2.B(setPolicy, titleRowPolicy, `$composer`)
                    k1.u_2.B(setLocals, titleLocals, `$composer`)
                    k1.u_2.t(`$composer`, titleKeyHash, setKeyHash)
                    k1.u_2.x(`$composer`, nodeUpdate)
                    k1.u_2.B(setModifier, titleModifier, `$composer`)
                    val title = `this`.b
                    val colorsLocal = h1.z_2.a
                    p3_2.b(
                        title, modifier, (`$composer`.j(colorsLocal) as h1.y_2).q,
                        (`$composer`.j(w3.a) as u3_2).i.a.b, o3.u_2.p,
                        TypeKt.getHelveticaFamily(), 0L, null, 0L, 2, false, 1, 0, null, `$composer`, 1572912, 24960,
                        241448,
                    )
                    // This closes the title row, so the arrow row that follows becomes the
                    // column's second child rather than a child of the title row.
                    `$composer`.p(true)

                    // Arrow row
                    val iconRowModifier = h0.k1_2.b(modifier, 1.0f)
                    val iconRowPolicy = h0.n_2.a(rowArrangement, y1.c_2.z, `$composer`, 54)
                    val iconHash = `$composer`.T
                    val iconKeyHash = (iconHash xor (iconHash ushr 32)).toInt()
                    val iconLocals = `$composer`.l()
                    val iconModifier = y1.a_2.c(`$composer`, iconRowModifier)
                    `$composer`.Z()
                    if (`$composer`.S) {
                        `$composer`.k(nodeFactory)
                    } else {
                        `$composer`.j0()
                    }
                    k1.u_2.B(setPolicy, iconRowPolicy, `$composer`)
                    k1.u_2.B(setLocals, iconLocals, `$composer`)
                    k1.u_2.t(`$composer`, iconKeyHash, setKeyHash)
                    k1.u_2.x(`$composer`, nodeUpdate)
                    k1.u_2.B(setModifier, iconModifier, `$composer`)
                    val iconSizeModifier = h0.k1_2.h(modifier, 45f)
                    h1.z0_2.a(
                        n7.b0_2.M(`$composer`, R.drawable.feature_settings_ic_arrow),
                        null,
                        iconSizeModifier,
                        (`$composer`.j(colorsLocal) as h1.y_2).o,
                        `$composer`,
                        k2.c_2.`$stable` or 0x1b0,
                        0,
                    )
                    // The first p(true) closes the arrow row and the second closes the outer
                    // column; removing either one would leave a node started by Z() unclosed.
                    `$composer`.p(true)
                    `$composer`.p(true)
                } else {
                    `$composer`.R()
                }
                return Unit
            }

            17 -> {
                val `this` = `$captured` as OnBoardingViewModel
                val `$composer` = p1 as k1.o_2
                // The same call pattern as kinds 2, 6 and 10, except that the value passed comes
                // from k1.u_2.E(9).
                val `$force` = k1.u_2.E(9)
                p9.e_2.a(`this`, `$composer`, `$force`)
                return Unit
            }

            18 -> {
                val delimiters = `$captured` as List<*>
                val input = p1 as CharSequence
                val startIndex = p2 as Int
                var chunkedIndex = 0
                val found = run {
                    // With exactly one delimiter the search is a single call starting at
                    // startIndex. A non-negative index becomes the result, and any negative index
                    // means no match.
                    if (delimiters.size == 1) {
                        val size = delimiters.size
                        if (size == 0) {
                            throw NoSuchElementException("List is empty.")
                        }
                        if (size != 1) {
                            throw IllegalArgumentException("List has more than one element.")
                        }
                        val delimiter = delimiters[0] as String
                        val index = qa.j_2.l0(input, delimiter, startIndex, false, 4)
                        return@run if (index >= 0) Pair(index, delimiter) else null
                    }
                    // A negative startIndex is replaced by 0, so the scan never starts before the
                    // beginning; for example, -3 starts the scan at position 0.
                    chunkedIndex = if (startIndex >= 0) startIndex else chunkedIndex
                    // The positions visited and the step between them come from the f and d fields
                    // of this range built over chunkedIndex up to input.length. The loop only runs
                    // when the start lies on the correct side of the final element for the step's
                    // sign.
                    val indices: na.b_2 = na.d_2(chunkedIndex, input.length, 1)
                    val destinationIndex = indices.f
                    val finalElement = indices.d
                    if ((destinationIndex > 0 && chunkedIndex <= finalElement) ||
                        (destinationIndex < 0 && finalElement <= chunkedIndex)
                    ) {
                        while (true) {
                            var match: String? = null
                            // At each position the candidates are tried in list order, and the
                            // first one whose check returns true wins. A later, longer delimiter
                            // that also fits at that position is therefore never chosen.
                            for (candidate in delimiters) {
                                candidate as String
                                val matches = if (input is String) {
                                    qa.q_2.W(0, chunkedIndex, candidate.length, candidate, input, false)
                                } else {
                                    qa.j_2.p0(candidate, 0, input, chunkedIndex, candidate.length, false)
                                }
                                if (matches) {
                                    match = candidate
                                    break
                                }
                            }
                            if (match != null) {
                                return@run Pair(chunkedIndex, match)
                            }
                            // The scan ends after testing the final element, so an input without
                            // any match returns null.
                            if (chunkedIndex == finalElement) break
                            chunkedIndex += destinationIndex
                        }
                    }
                    null
                }
                // The result is the match's position paired with the length of the matched
                // delimiter, not the delimiter string itself; when nothing matches, the result is
                // null.
                return if (found != null) Pair(found.c, (found.d as String).length) else null
            }

            19 -> {
                val `$this$module` = `$captured` as Application
                val it = p1 as Scope
                val p1 = p2 as ParametersHolder
                // Passes the captured Application as the module receiver, together with the scope
                // and parameters, to the Koin extension function and returns its result.
                return KoinExtKt.a(
                    `$this$module`,
                    it,
                    p1,
                )
            }

            20 -> {
                val `$this$module` = `$captured` as Context
                val it = p1 as Scope
                val p1 = p2 as ParametersHolder
                // This is the same delegation as kind 19, but with the captured Context and
                // KoinExtKt.b.
                return KoinExtKt.b(
                    `$this$module`,
                    it,
                    p1,
                )
            }

            21 -> {
                val `this$rememberSaveable` = `$captured` as t0.d_2
                val `$composer` = p1 as k1.t_2
                // The read of b is enclosed between W(...) and p(false), so the value is returned
                // from inside its own group on the composer.
                `$composer`.W(666084174)
                val it = `this$rememberSaveable`.b
                `$composer`.p(false)
                return it
            }

            22 -> {
                val `$textClassification` =
                    `$captured` as TextClassification
                val `$composer` = p1 as k1.o_2
                return v0.s.a(`$textClassification`, `$composer`)
            }

            23 -> {
                val `$remoteAction` =
                    `$captured` as RemoteAction
                val `$composer` = p1 as k1.o_2
                return v0.s.c(`$remoteAction`, `$composer`)
            }

            24 -> {
                @Suppress("UNCHECKED_CAST")
                val save = `$captured` as Function2<Any?, Any?, Any?>
                val listSaver = p1 as v1.b_2
                val value = p2
                // The captured save function turns the value into a list. The cast means any other
                // result type throws ClassCastException here.
                val list = save.invoke(
                    listSaver,
                    value,
                ) as List<*>
                for (i in 0 until list.size) {
                    val item = list[i]
                    // Null items are never checked. Non-null items are checked only when
                    // listSaver.d is set, and the first one it rejects throws with its index.
                    if (item != null) {
                        val saveCheck = listSaver.d
                        if (saveCheck != null && !saveCheck.b(item)) {
                            throw IllegalArgumentException("item at index $i can't be saved: $item")
                        }
                    }
                }
                // An empty list gives null. Otherwise the caller receives a new ArrayList copy
                // instead of the list returned by save.
                return if (!list.isEmpty()) ArrayList(list) else null
            }

            25 -> {
                val `this` = `$captured` as w1.s
                val value = p1 as Set<*>
                val `$noName_1` = p2 as w1.f_2
                // Pending notifications live in b as null, a single Set, or a List, and the code
                // below merges the new set into them without taking a lock.
                val notifications = `this`.b
                while (true) {
                    val firstValue = notifications.get()
                    // With nothing pending, the new set is stored as it is. A pending Set is
                    // combined with the new one through u9.l_2.q0, and a pending List gets the new
                    // set appended.
                    val nextValue: Any? = when {
                        firstValue == null -> value
                        firstValue is Set<*> -> u9.l_2.q0(arrayOf<Set<*>>(firstValue, value))
                        firstValue is List<*> -> u9.m_2.z0(firstValue, u9.n_2.S(value))
                        else -> {
                            // Any other stored type is treated as an error. k1.v_2.b is called
                            // with the message, and then an exception is thrown.
                            k1.v_2.b("Unexpected notification")
                            throw androidx.fragment.app.i0_2()
                        }
                    }
                    // The compare-and-set is retried for as long as b still holds firstValue. Once
                    // another thread has replaced it, the outer loop reads the new value and
                    // rebuilds nextValue from it.
                    do {
                        if (notifications.compareAndSet(
                                firstValue,
                                nextValue,
                            )
                        ) {
                            // After a successful swap, a.invoke receives a new o7.l_2 only when
                            // c() returns true; in either case the branch then returns.
                            if (`this`.c()) {
                                `this`.a.invoke(o7.l_2(`this`, 19))
                            }
                            return Unit
                        }
                    } while (notifications.get() === firstValue)
                }
            }

            else -> {
                val this_unsafeFlow = `$captured` as xa.s
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                // Every context element visited raises the running count or resets it, depending
                // on whether it matches the element stored under the same key in d.
                val key = element.getKey()
                val previousContext = this_unsafeFlow.d.get(key)
                // The element stored under the ta.s.d key is handled separately: the job being
                // emitted from is compared with the job recorded in the collector's context.
                if (key === ta.s.d) {
                    val previousChildContext = previousContext as ta.a1_2?
                    // Walk up through scoped coroutines to the job that emits
                    var job = element as ta.a1_2?
                    var emissionParent: ta.a1_2? = null
                    while (job != null) {
                        // The walk stops at the recorded job or at the first job that is not a
                        // ya.q_2. ya.q_2 jobs are climbed through their parent handle.
                        if (job === previousChildContext || job !is ya.q_2) {
                            emissionParent = job
                            break
                        }
                        val parentHandle = ta.h1_2.d.get(job) as ta.k?
                        if (parentHandle != null) {
                            job = parentHandle.getParent()
                            continue
                        }
                        // A job without a parent handle ends the walk with a null result. That
                        // null only passes the check below when no job was recorded either.
                        job = null
                    }
                    // When the job reached differs from the recorded one, the emission comes from
                    // another coroutine and an IllegalStateException is thrown instead of a count
                    // being returned.
                    if (emissionParent !== previousChildContext) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + previousChildContext +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                    // When no job was recorded, count is left unchanged.
                    if (previousChildContext != null) {
                        count++
                    }
                } else if (element !== previousContext) {
                    // A differing element sets count to Int.MIN_VALUE, so any later increments
                    // still leave it far below zero.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                // The result is the updated count, handed back to the caller for the next element.
                return count
            }
        }
    }
}
