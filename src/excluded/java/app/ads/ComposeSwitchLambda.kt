/*
 * Packs many small two-argument callbacks into one class: kind picks a branch of invoke, first and
 * second hold the values that branch captured, and each branch casts them, along with the two call
 * arguments, to the types it expects. Most branches pass the captured values and a k1.o_2 argument
 * to a single call, adding k1.u_2.E with a fixed number. Branches that receive a k1.t_2 and an Int
 * first ask O whether to run their body, and call R when it says no. invoke returns Unit except in
 * kinds 14 and 10, and any kind without its own branch falls to the last one.
 */
package app.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import app.model.SettingsItem
import app.navigation.NavigateLambda
import app.screens.ScreenScaffolds
import app.ui.SettingsScreens
import app.work.ListScreens
import b1.e0_2
import com.dallelia.androidcodes.core.ui.common.OnBoardingPage
import com.dallelia.androidcodes.core.ui.theme.M_PADDING
import com.dallelia.androidcodes.core.ui.theme.SMALL_SPINNER_WIDTH
import app.motion.g0_2
import h0.k1_2
import h1.a2_2
import h1.e3_2
import h1.h0_2
import h1.j3_2
import h1.n0_2
import h1.p3_2
import h1.y2_2
import k1.e2_2
import k1.k2_2
import k1.t1_2
import k1.w2_2
import app.lambdas.l0_2
import app.drawing.c0_2
import app.drawing.d0_2
import app.drawing.v0_2
import app.drawing.w_2
import app.drawing.x_2
import app.drawing.y_2
import onboarding.ui.OnBoardingScreenKt
import ta.v_2

/**
 * Each kind reads first, second, p1 and p2 as different types, so pairing a kind with values of
 * the wrong types fails at the branch's first cast with a ClassCastException.
 */
class ComposeSwitchLambda(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Ignores unusedFlag and reorders the rest into the primary constructor.
     */
    constructor(first: Any?, unusedFlag: Int, kind: Int, second: Any?) : this(kind, first, second)

    /**
     * Fixes kind at 23 and swaps the two strings, so the kind 23 branch reads second as className
     * and first as methodName.
     */
    constructor(second: String, first: String) : this(23, first, second)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // p1 is the slot index and p2 is handled by its type: k1.j_2 goes to dispatcher.f.b,
            // e2_2 is left alone, k1.b2_2 and t1_2 both go through k1.u_2.A with the writer and
            // index and then to dispatcher.e or their own d, and any other type is ignored.
            11 -> {
                val dispatcher = first as s1.i_2
                val slotWriter = second as k2_2
                val index = p1 as Int
                if (p2 is k1.j_2) {
                    dispatcher.f.b(p2)
                } else if (p2 !is e2_2) {
                    if (p2 is k1.b2_2) {
                        k1.u_2.A(slotWriter, index, p2)
                        dispatcher.e(p2)
                    } else if (p2 is t1_2) {
                        k1.u_2.A(slotWriter, index, p2)
                        p2.d()
                    }
                }
            }
            22 -> {
                val mainState = first as v0.s
                val placeHolderBitmap = second as Drawable
                val mainStateNullable = p1 as k1.o_2
                mainState.d(placeHolderBitmap, mainStateNullable, k1.u_2.E(49))
            }
            14 -> {
                val key = first as x_2
                val listener = second as c0_2
                val scope = p1 as x2.k1_2
                // Only the a field of p2 is passed on, next to a d0_2 built from the captured key
                // and p1; this result is returned in place of Unit.
                return listener.a(d0_2(key, scope), (p2 as x3.c_2).a)
            }
            13 -> {
                val itemContentFactory = first as x_2
                val cachedContent = second as w_2
                val tmpState = p1 as k1.t_2
                val changed = p2 as Int
                // O receives bit 0 of changed, and a flag that is true unless the low two bits
                // equal 2; for example changed = 2 gives false and changed = 3 gives true. The
                // other gated branches use the same test.
                if (tmpState.O(changed and 1, changed and 3 != 2)) {
                    val itemProvider = itemContentFactory.b.invoke() as y_2
                    var resolvedIndex = cachedContent.c
                    val key = cachedContent.a
                    // The cached index is stale when the item moved; look it up again by key.
                    if (resolvedIndex >= itemProvider.a() || itemProvider.getKey(resolvedIndex) != key) {
                        // itemProvider.c returns -1 when the key is not found; the cache is
                        // overwritten only with a found index, so a miss keeps the old value in
                        // cachedContent.c.
                        resolvedIndex = itemProvider.c(key)
                        if (resolvedIndex != -1) {
                            cachedContent.c = resolvedIndex
                        }
                    }
                    if (resolvedIndex != -1) {
                        // Each outcome opens W with its own fixed number, and the p(false) below
                        // runs after either of them.
                        tmpState.W(-1664741271)
                        l0.k.d(itemProvider, itemContentFactory.a, resolvedIndex, cachedContent.a, tmpState, 0)
                    } else {
                        tmpState.W(-1668376610)
                    }
                    tmpState.p(false)
                    // L reads the remembered value; a new l0.v_2 is built and stored with g0 only
                    // when cachedContent changed or the slot holds the k1.n_2.a marker, otherwise
                    // the stored one is reused.
                    val contentChanged = tmpState.h(cachedContent)
                    var disposable = tmpState.L()
                    if (contentChanged || disposable == k1.n_2.a) {
                        disposable = l0.v_2(cachedContent, 0)
                        tmpState.g0(disposable)
                    }
                    // The remembered function, whether new or reused, goes to k1.u_2.c together
                    // with the key.
                    k1.u_2.c(key, disposable as Function1<Any?, Any?>, tmpState)
                } else {
                    tmpState.R()
                }
            }
            21 -> {
                val viewState = first as t0.g_2
                val data = second as t0.c_2
                val mainState = p1 as k1.o_2
                v0.l_2.a(viewState, data, mainState, k1.u_2.E(1))
            }
            20 -> {
                val menuData = first as x0.e_2
                val session = second as t0.g_2
                val tmpState = p1 as k1.t_2
                val changed = p2 as Int
                if (tmpState.O(changed and 1, changed and 3 != 2)) {
                    val dataChanged = tmpState.f(menuData)
                    var data = tmpState.L()
                    // Remembered the same way as in kind 13: rebuilt only when f reports menuData
                    // changed or the slot holds k1.n_2.a.
                    if (dataChanged || data == k1.n_2.a) {
                        data = k1.u_2.o(a3.s(0, menuData, x0.e_2::class.java, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 3))
                        tmpState.g0(data)
                    }
                    // The stored value is a w2_2, and its current value is read on every run and
                    // cast to t0.c_2.
                    v0.l_2.a(session, (data as w2_2).getValue() as t0.c_2, tmpState, 0)
                } else {
                    tmpState.R()
                }
            }
            19 -> {
                val viewmodel = first as q0.k
                val data = second as s1.c_2
                val mainState = p1 as k1.o_2
                viewmodel.a(data, mainState, k1.u_2.E(7))
            }
            18 -> {
                val onClick = first as Function0<Unit>
                val navController = second as NavigateLambda
                val mainState = p1 as k1.o_2
                SettingsScreens.SettingsNavigationRow(onClick, navController, mainState, k1.u_2.E(1))
            }
            17 -> {
                val data = first as SettingsItem
                val onClick = second as Function1<@ParameterName(name = "key") String?, Unit>
                val mainState = p1 as k1.o_2
                SettingsScreens.SettingsItemRow(data, onClick, mainState, k1.u_2.E(1))
            }
            15 -> {
                val viewData = first as s1.c_2
                val localData = second as v0_2
                val tmpState = p1 as k1.t_2
                val changed = p2 as Int
                if (tmpState.O(changed and 1, changed and 3 != 2)) {
                    // localData, the composer and 0 go to the captured viewData.
                    viewData.invoke(localData, tmpState, 0)
                } else {
                    tmpState.R()
                }
            }
            16 -> {
                val lastDragValue = first as kotlin.jvm.internal.u_2
                val dragLogic = second as g0_2
                val mainState = p1 as Float
                // p1 is an absolute value, so the delta is measured from the running total in
                // lastDragValue.c.
                val delta = mainState - lastDragValue.c
                // Only the amount returned by a is added, so the total tracks what was consumed
                // rather than p1: with a total of 10, p1 of 15 and a returning 3, the total
                // becomes 13 and the next delta is measured from 13.
                val deltaDecay = (dragLogic.b as d0.k2_2).a(delta)
                lastDragValue.c += deltaDecay
            }
            10 -> {
                val measureLambda = first as k0.a_2
                val measureCache = second as h0.e_2
                val mainState = p1 as x3.e_2
                val constraints = p2 as x3.c_2
                // A bound of Integer.MAX_VALUE is reported through g0.a_2.a with this message
                // before the width is read.
                if (x3.c_2.h(constraints.a) == Integer.MAX_VALUE) {
                    g0.a_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = x3.c_2.h(constraints.a)
                val horizontalGapPx = mainState.D(measureCache.a())
                val noOfColumns = measureLambda.a
                // With width 100, 3 columns and a gap of 4 px, the gaps take 8, which leaves 92: a
                // base of 30 with remainder 2, giving widths 31, 31 and 30.
                val totalHorizontalGapsPx = (noOfColumns - 1) * horizontalGapPx
                val resizableContentWidth = width - totalHorizontalGapsPx
                // A noOfColumns of zero makes these divisions throw ArithmeticException.
                val baseColumnWidth = resizableContentWidth / noOfColumns
                val remainingPixels = resizableContentWidth % noOfColumns
                // The first columns take one extra pixel each until the remainder is used up.
                val destination = ArrayList<Int>(noOfColumns)
                for (item in 0 until noOfColumns) {
                    destination.add((if (item < remainingPixels) 1 else 0) + baseColumnWidth)
                }
                val columnWidthsArray = u9.m_2.F0(destination)
                // xPositions starts zeroed, one slot per column, and goes to measureCache.c with
                // the width, the column widths and Ltr; this array is then returned beside the
                // widths in w7.r_2, the branch's result.
                val xPositions = IntArray(columnWidthsArray.size)
                measureCache.c(mainState, width, columnWidthsArray, x3.q_2.Ltr, xPositions)
                return w7.r_2(columnWidthsArray, xPositions)
            }
            9 -> {
                val screenData = first as l0_2
                val screenContent = second as Function2<Any?, Any?, Any?>
                val mainState = p1 as k1.o_2
                p3_2.a(screenData, screenContent, mainState, k1.u_2.E(1))
            }
            8 -> {
                val kType = first as j3_2
                val data = second as s1.c_2
                val content = p1 as k1.o_2
                kType.a(data, content, k1.u_2.E(7))
            }
            7 -> {
                val screenData = first as f0.k
                val accountRequired = second as Function0<Unit>
                val mainState = p1 as k1.o_2
                y2_2.a(screenData, accountRequired, mainState, k1.u_2.E(1))
            }
            6 -> {
                val screenData = first as n0_2
                val contentProvider = second as e3_2
                val mainState = p1 as k1.o_2
                screenData.a(contentProvider, mainState, k1.u_2.E(1))
            }
            5 -> {
                val mStoreData = first as h0_2
                val screenData = second as w7.m_2
                val mainState = p1 as k1.o_2
                mStoreData.a(screenData, mainState, k1.u_2.E(1))
            }
            2 -> {
                val content = first as c0.f_2
                val result = second as c0.c_2
                content.a(result, p1 as k1.o_2, k1.u_2.E(1))
            }
            4 -> {
                val vector = first as v1.c_2
                val delegate = second as s1.c_2
                val screenData = p1 as k1.o_2
                ScreenScaffolds.IconScaffold(vector, delegate, screenData, k1.u_2.E(1))
            }
            0 -> {
                val icon = first as k2.c_2
                val label = second as String
                val screenData = p1 as k1.t_2
                val changed = p2 as Int
                if (screenData.O(changed and 1, changed and 3 != 2)) {
                    // The first argument is built by k1_2.c with 1.0f and then k1_2.d with
                    // SMALL_SPINNER_WIDTH; the content is a ComposeSwitchLambdaThree of kind 0
                    // carrying icon and label, wrapped by s1.h_2.c under a fixed key.
                    a2_2.c(
                        k1_2.d(k1_2.c(y1.m_2.c, 1.0f), SMALL_SPINNER_WIDTH),
                        p0.e_2.a(M_PADDING),
                        null,
                        null,
                        s1.h_2.c(1275034622, ComposeSwitchLambdaThree(0, icon, label), screenData),
                        screenData,
                        196614
                    )
                } else {
                    screenData.R()
                }
            }
            1 -> {
                val customTab = first as e0_2
                val coroutineScope = second as v_2
                val fallback = p1 as s0.a_2
                val context = p2 as Context

                val editable = customTab.m()
                // The two values come from separate calls to d().
                val isKnownBrowserRes = customTab.a_3.d().f
                val knownBrowserPkg = customTab.a_3.d().g
                val connection = customTab.g

                // launchFallback is built first so both paths below can use it.
                val launchFallback = b1.o_2(customTab, coroutineScope, context)

                // The is check also excludes null. On this path the connection gets launchFallback
                // through b, and r0.b_2.a always follows.
                if (Build.VERSION.SDK_INT >= 28 && isKnownBrowserRes != null && connection != null && connection is e1.s) {
                    connection.b(fallback, isKnownBrowserRes, knownBrowserPkg, launchFallback)
                    r0.b_2.a(fallback, context, editable, isKnownBrowserRes, knownBrowserPkg)
                } else {
                    // Reached below API 28, with a null isKnownBrowserRes, or with a connection of
                    // another type; launchFallback runs at once, and r0.b_2.a runs only when
                    // isKnownBrowserRes is non-null.
                    launchFallback(fallback)
                    if (isKnownBrowserRes != null) {
                        r0.b_2.a(fallback, context, editable, isKnownBrowserRes, knownBrowserPkg)
                    }
                }
            }
            3 -> {
                // Unchecked casts: the element types of items and selected are not checked here.
                val items = first as List<*>
                val selected = second as Collection<*>
                val mainState = p1 as k1.o_2
                ListScreens.ListScreen(items, selected, mainState, k1.u_2.E(1))
            }
            12 -> {
                val page = first as OnBoardingPage
                val context = second as Context
                val mainState = p1 as k1.o_2
                OnBoardingScreenKt.OnBoardingPageContent(page, context, mainState, k1.u_2.E(1))
            }
            23 -> {
                // The names are read from the swapped fields set by the two-String constructor.
                val className = second as String
                val methodName = first as String
                val tmpState = p1 as k1.t_2
                val changed = p2 as Int
                if (tmpState.O(changed and 1, changed and 3 != 2)) {
                    c4.a_2.H(className, methodName, tmpState)
                } else {
                    tmpState.R()
                }
            }
            else -> {
                // Reached by any kind not listed above, including negative ones; z.l_2.a takes the
                // E(1) value first and the modifier last.
                val modifier = first as y1.p_2
                val onValueChange = second as Function1<Any?, Unit>
                val mainState = p1 as k1.o_2
                z.l_2.a(k1.u_2.E(1), onValueChange, mainState, modifier)
            }
        }
        // Kinds 14 and 10 return before this line.
        return Unit

    }
}
