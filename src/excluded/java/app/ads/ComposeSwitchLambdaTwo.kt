/*
 * Uses the same dispatch as ComposeSwitchLambda with three captured values: kind picks the branch,
 * which casts first, second, third and both call arguments. Kinds 0, 2 and 5 forward to one UI
 * call, kinds 1, 3 and 4 act on a pointer or float argument, and kind 6 and every other kind gate
 * their body on O, calling R otherwise. invoke always returns Unit.
 */
package app.ads

import app.navigation.NavigationViews
import app.screens.ScreenScaffolds
import b1.e0_2
import app.dispatch.c0_2
import app.compose.nav.y_2
import app.motion.b3
import app.motion.d3_2
import k1.u_2
import k1.z0_2
import kotlin.jvm.internal.w_2
import t2.v_2
import x.q0_2
import x2.z_2

class ComposeSwitchLambdaTwo(val first: Any?, val kind: Int, val second: Any?, val third: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Drops unusedFlag and reorders the rest into the primary constructor.
     */
    constructor(first: Any?, second: Any?, third: Function<*>?, unusedFlag: Int, kind: Int) : this(first, kind, second, third)

    /**
     * Sets kind 7 and swaps the strings, so the last branch reads second as title and first as
     * text.
     */
    constructor(second: String, first: String, third: Array<Any?>) : this(first, 7, second, third)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val icon = first as k2.c_2
                val label = second as String
                val onClick = third as Function0<Unit>
                val screenData = p1 as k1.o_2
                // Passes E(385) here and in kind 2, where the other forwarding branches pass E(1).
                ItemCards.ItemCard(icon, label, onClick, screenData, u_2.E(385))
            }
            1 -> {
                val cumulativeDragX = first as w_2
                val customTab = second as e0_2
                val content = third as w_2
                val pointerChange = p1 as v_2
                val pointerInputChange = p2 as e2.b_2
                // cumulativeDragX.c is replaced by e2.b_2.g of itself and pointerInputChange.a, so
                // each event builds on the last.
                cumulativeDragX.c = e2.b_2.g(cumulativeDragX.c, pointerInputChange.a)

                customTab.A(q0.s.Cursor, e2.b_2.g(content.c, cumulativeDragX.c))
                // When v holds for n(), pointerChange.a runs and j's a is called only if j is
                // non-null.
                if (customTab.v(customTab.n())) {
                    pointerChange.a()
                    customTab.j?.a()
                }
            }
            2 -> {
                val navController = first as b6.i_2
                val dataVolume = second as v1.c_2
                val websiteList = third as s1.c_2
                val screenData = p1 as k1.o_2
                ScreenScaffolds.NavigationScaffold(navController, dataVolume, websiteList, screenData, u_2.E(385))
            }
            3 -> {
                val act = first as ta.v_2
                val view = second as q0_2
                val mainState = third as b6.i_2
                val pointPageIndex = p1 as Float
                ta.y_2.x(act, null, null, y_2(pointPageIndex, view, mainState, null), 3)
            }
            4 -> {
                val accumulated = first as kotlin.jvm.internal.u_2
                val contentEdge = second as d3_2
                val keyElm = third as b3
                val coinUpdate = p1 as Float
                val content = accumulated.c
                val constrained = coinUpdate - content
                // As in kind 16 of ComposeSwitchLambda, the delta is measured from accumulated.c;
                // it passes through d then h, is handed to deltaDecay.c, and the result comes back
                // through g then d.
                val unconsumed = contentEdge.h(contentEdge.d(constrained))
                val deltaDecay = keyElm.a
                val deltaProgressed = deltaDecay.c(deltaDecay.k_2, unconsumed, 1)
                val leftover = contentEdge.d(contentEdge.g(deltaProgressed))
                // Only leftover is added, so the total tracks what was consumed.
                accumulated.c += leftover
            }
            5 -> {
                val awardText = first as c0_2
                val appCache = second as y1.p_2
                val text = third as Function0<Unit>
                val screenData = p1 as k1.o_2
                NavigationViews.NavigationItem(awardText, appCache, text, screenData, u_2.E(1))
            }
            6 -> {
                val textName = first as y1.p_2
                val text = second as z0_2
                val submitClickListener = third as s1.c_2
                val tmpState = p1 as k1.t_2
                val changed = p2 as Int
                if (tmpState.O(changed and 1, changed and 3 != 2)) {
                    var listener = tmpState.L()
                    // The listener is stored once and reused afterwards, with no key check on
                    // text.
                    if (listener == k1.n_2.a) {
                        listener = v0.h_2(text, 0)
                        tmpState.g0(listener)
                    }
                    val modifier = z_2.n(textName, listener as Function1<Any?, Any?>)
                    val measurePolicy = h0.j_2.d(y1.c_2.c, true)
                    val keyHash = tmpState.T
                    // Folds the 64-bit T into an Int by XORing its halves; for example,
                    // 0x0000000100000002 gives 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = tmpState.l()
                    val materializedModifier = y1.a_2.c(tmpState, modifier)
                    val factory = z2.f_2.b
                    // Emits the layout node, then sets its policy, locals, key hash and modifier.
                    tmpState.Z()
                    // With S true the node is created through k(factory); otherwise j0 runs.
                    if (tmpState.S) {
                        tmpState.k(factory)
                    } else {
                        tmpState.j0()
                    }
                    u_2.B(z2.f_2.e, measurePolicy, tmpState)
                    u_2.B(z2.f_2.d, localMap, tmpState)
                    u_2.t(tmpState, compositeKeyHash, z2.f_2.f)
                    u_2.x(tmpState, z2.f_2.g)
                    u_2.B(z2.f_2.c, materializedModifier, tmpState)
                    // The content runs after the node's values are set and before p(true) closes
                    // the Z opened above.
                    submitClickListener.invoke(tmpState, 0)
                    tmpState.p(true)
                } else {
                    tmpState.R()
                }
            }
            else -> {
                val title = second as String
                val text = first as String
                val filterDevice = third as Array<Any?>
                val tmpState = p1 as k1.t_2
                val changed = p2 as Int
                if (tmpState.O(changed and 1, changed and 3 != 2)) {
                    // A copy of every format value that filterDevice holds.
                    val data = filterDevice.copyOf()

                    // The copy, not filterDevice itself, is passed on.
                    c4.a_2.H(title, text, tmpState, data)
                } else {
                    tmpState.R()
                }
            }
        }

        return Unit

    }
}
