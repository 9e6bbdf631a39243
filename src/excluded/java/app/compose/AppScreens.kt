package app.compose

import app.callbacks.i1_2
import app.callbacks.q0_2
import app.callbacks.r0_2
import app.tasks2.b1_2
import app.tasks2.d2_2
import android.content.Context
import androidx.room.l0_2
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.DimensKt
import com.dallelia.androidcodes.core.ui.theme.TypeKt
import f2.b0_2
import h0.k1_2
import h1.a2_2
import h1.a3_2
import h1.h3_2
import h1.p3_2
import h1.r3_2
import h1.y2_2
import h1.y_2
import h1.z2_2
import h1.z_2
import k1.t_2
import k1.u_2
import app.lambdas.c0_2
import app.ads.CallbackLambda
import app.ads.ClickLambda
import app.ads.ScreenContentLambda
import app.ads.TextLambda
import app.lambda.SwitchLambda

/**
 * Each shared lambda pairs a fixed integer key with one SwitchLambda or ScreenContentLambda
 * variant. The variant number selects the body, so changing it changes what the slot draws.
 */
val toolbarTitleLambda = s1.c_2(-1771702160, SwitchLambda(11), false)

val toolbarLambda = s1.c_2(-543314557, SwitchLambda(10), false)

val splashHeaderLambda = s1.c_2(-1815287447, SwitchLambda(9), false)

val emptyStateLambda = s1.c_2(-1345531918, SwitchLambda(8), false)

val animatedLambda = s1.c_2(-372076412, ScreenContentLambda(3), false)

val dialogLambda = s1.c_2(-484184448, SwitchLambda(12), false)

val menuLambda = s1.c_2(-406063359, SwitchLambda(14), false)

val navIconLambda = s1.c_2(1952075552, SwitchLambda(15), false)

val searchLambda = s1.c_2(1873954463, SwitchLambda(13), false)

fun showItemList(
    items: List<*>,
    short: Short,
    onItemClick: ha.l_2<*, *>,
    composer: k1.o_2,
    changed: Int
) {
    val composerImpl = composer as t_2
    composerImpl.X(-576214407)
    // Bit pattern per parameter: 4 means items differ from the remembered value and 2 means they
    // are the same. These are OR-ed over the caller's changed bits.
    val itemsBits = if (composerImpl.h(items)) 4 else 2
    var dirty = itemsBits or changed
    // The short's bits are only worked out here when the caller left 0x30 clear. It is compared
    // with the last stored value: 16 means equal, and 32 means changed, in which case the new
    // value is stored first.
    if (changed and 0x30 == 0) {
        val previous: Any? = composerImpl.D()
        dirty = dirty or if (previous is Short && short == (previous as Number).toShort()) 16 else {
            composerImpl.h0(short)
            32
        }
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or if (composerImpl.h(onItemClick)) 256 else 128
    }
    // 0x93 keeps bit 0 plus the three "same" bits (0x2, 0x10, 0x80). The body is skipped only when
    // dirty masks to exactly 146, for example 2|16|128 with bit 0 clear.
    if (composerImpl.O(dirty and 1, dirty and 0x93 != 146)) {
        val fillWidth = k1_2.c
        val arrangement = h0.h_2.a
        val spacing = h0.h_2.g(DimensKt.getS_PADDING())
        // The list content is rebuilt if items differ, the short changed (0x70 == 32) or
        // onItemClick changed (0x380 == 256). Otherwise the remembered instance is reused.
        val contentChanged = composerImpl.h(items) or (dirty and 0x70 == 32) or (dirty and 0x380 == 256)
        var content = composerImpl.L()
        if (contentChanged || content == k1.n_2.a) {
            content = ItemListContent(items, short, onItemClick)
            composerImpl.g0(content)
        }
        l0_2.c(6, 494, null, spacing, null, content as ha.l_2<Any?, Any?>, null, composerImpl, null, fillWidth, null, false)
    } else {
        com.dallelia.androidcodes.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // The restart lambda captures the caller's original changed bits, not the computed dirty
        // bits.
        scope.d = ComposableInvoker(items, short, onItemClick, changed)
    }
}

fun showHeader(composer: k1.o_2, changed: Int) {
    val composerImpl = composer as t_2
    composerImpl.X(1912196556)
    // This passes whenever changed is non-zero or its bit 0 is set.
    if (composerImpl.O(changed and 1, changed != 0)) {
        val base = y1.m_2.c
        val container = h0.d_2.p(
            z.l_2.d(k1_2.d(k1_2.c(base, 1f), 200), (composerImpl.j(z_2.a) as y_2).a, b0_2.b),
            DimensKt.getM_PADDING()
        )
        val alignment = y1.c_2.z
        val measurePolicy = h0.n_2.a(h0.h_2.c, alignment, composerImpl, 54)
        val groupKey = composerImpl.T
        // Folds the 64-bit key into an Int by XOR-ing the high half into the low half. For
        // example, 0x1_0000_0002 gives 3.
        val keyHash = (groupKey xor (groupKey ushr 32)).toInt()
        val locals = composerImpl.l()
        val materialized = y1.a_2.c(composerImpl, container)
        val factory = z2.f_2.b
        // Z is paired with p(true) further down. The node is created or reused before the u_2
        // setters run, and the icon, spacer and title are emitted between the two calls.
        composerImpl.Z()
        if (composerImpl.S) composerImpl.k(factory) else composerImpl.j0()
        u_2.B(z2.f_2.e, measurePolicy, composerImpl)
        u_2.B(z2.f_2.d, locals, composerImpl)
        u_2.t(composerImpl, keyHash, z2.f_2.f)
        u_2.x(composerImpl, z2.f_2.g)
        u_2.B(z2.f_2.c, materialized, composerImpl)
        val iconModifier = k1_2.h(base, DimensKt.getHEADER_ICON_SIZE())
        val logo = n7.b0_2.M(composerImpl, R.drawable.core_ui_logo)
        val logoDescription = o7.t_2.D0(composerImpl, R.string.core_ui_app_logo)
        z.l_2.b(
            logo,
            logoDescription,
            iconModifier,
            null,
            x2.j_2.a,
            0f,
            composerImpl,
            k2.c_2.`$stable` or 0x6000,
            104
        )
        val spacer = k1_2.d(base, DimensKt.getS_PADDING())
        h0.d_2.d(composerImpl, spacer)
        val nameModifier = k1_2.c
        val appName = o7.t_2.D0(composerImpl, R.string.core_ui_app_name)
        p3_2.b(
            appName,
            nameModifier,
            f2.t_2.d,
            DimensKt.getHEADER_FONT_SIZE(),
            null,
            TypeKt.getHelveticaFamily(),
            0L,
            v3.k(3),
            0L,
            0,
            false,
            2,
            0,
            null,
            composerImpl,
            432,
            24576,
            244584
        )
        composerImpl.p(true)
    } else {
        com.dallelia.androidcodes.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = SwitchLambda(changed, 16)
    }
}

fun showTopBar(
    title: String,
    onNavigationIconClicked: ha.a_2<*>,
    onSearchClicked: ha.a_2<*>,
    composer: k1.o_2,
    changed: Int
) {
    val composerImpl = composer as t_2
    composerImpl.X(603892670)
    var dirty = (if (composerImpl.f(title)) 4 else 2) or changed
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composerImpl.h(onNavigationIconClicked)) 32 else 16
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or if (composerImpl.h(onSearchClicked)) 256 else 128
    }
    if (composerImpl.O(dirty and 1, dirty and 0x93 != 146)) {
        val barHeight = r3_2.a
        val colorSchemeLocal = z_2.a
        // The container colour comes from the scheme's a. The other three colours all use b.
        val barColors = r3_2.a(
            (composerImpl.j(colorSchemeLocal) as y_2).a,
            (composerImpl.j(colorSchemeLocal) as y_2).b,
            (composerImpl.j(colorSchemeLocal) as y_2).b,
            (composerImpl.j(colorSchemeLocal) as y_2).b,
            composerImpl
        )
        // The title, navigation icon and search action slots are each wrapped with their own fixed
        // key. The search action is ComposableSlot kind 0.
        h1.p_2.a(
            s1.h_2.c(1866826979, TextLambda(title, 2), composerImpl),
            null,
            s1.h_2.c(-497014683, ClickLambda(2, onNavigationIconClicked), composerImpl),
            s1.h_2.c(916626382, ComposableSlot(0, onSearchClicked), composerImpl),
            0f,
            null,
            barColors,
            composerImpl,
            3462,
            178
        )
    } else {
        com.dallelia.androidcodes.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = CallbackLambda(title, onNavigationIconClicked, onSearchClicked, changed, 4)
    }
}

fun showSearchField(
    query: String?,
    modifier: y1.p_2?,
    onTextChanged: ha.l_2<*, *>,
    onSearch: ha.l_2<*, *>,
    onCloseClicked: ha.a_2<*>,
    composer: k1.o_2,
    changed: Int
) {
    val composerImpl = composer as t_2
    composerImpl.X(-1352650541)
    // The query's bits are only computed when the caller left bits 6 clear. Otherwise the caller's
    // value is trusted as is.
    val withQuery =
        if ((changed and 6) == 0) changed or if (composerImpl.f(query)) 4 else 2 else changed
    // The modifier's bits are always forced to 48 without looking at modifier. Each callback adds
    // "changed" or "same" bits in its own field: 0x180, 0xC00 and 0x6000.
    val dirty = (withQuery or 48) or (changed and 384).let { bits ->
        if (bits == 0) bits or if (composerImpl.h(onTextChanged)) 256 else 128 else bits
    }.let { bits ->
        if ((changed and 3072) == 0) bits or if (composerImpl.h(onSearch)) 2048 else 1024 else bits
    }.let { bits ->
        if ((changed and 24576) == 0) bits or if (composerImpl.h(onCloseClicked)) 16384 else 8192 else bits
    }
    val resultModifier: y1.p_2?
    if (composerImpl.O(dirty and 1, dirty and 0x2493 != 9362)) {
        val context = composerImpl.j(b1_2.b) as Context
        val controller = composerImpl.j(d2_2.i) as d2.l_2
        val queryBits = dirty and 0xe
        // A null query throws NullPointerException here.
        val length = query!!.length
        // Cursor placed at the end of the query
        val selection = c0_2.b(length, length)
        val noInputs = arrayOfNulls<Any>(0)
        val fieldSaver = z0.e_2.f
        // queryBits XOR 6 is greater than 4 only when queryBits is 0 (unknown), and then f(query)
        // decides. When queryBits is 4 the query is already known to have changed.
        val fieldChanged =
            (((queryBits xor 6) > 4 && composerImpl.f(query)) || (dirty and 6) == 4) or composerImpl.e(selection)
        var fieldFactory = composerImpl.L()
        val empty = k1.n_2.a
        if (fieldChanged || fieldFactory == empty) {
            fieldFactory = s3.d_2(query, selection, 1)
            composerImpl.g0(fieldFactory)
        }
        // noInputs is empty, so after the first run only a changed query or selection gives a new
        // factory.
        val fieldState = v1.l_2.c(noInputs, fieldSaver, fieldFactory as ha.a_2<Any?>, composerImpl, 48) as z0.g_2
        val fieldHeight = y2_2.a
        val initialBarValue = a3_2.Collapsed
        val slowSpec = a2_2.g(j1.q_2.SlowSpatial, composerImpl)
        val defaultSpec = a2_2.g(j1.q_2.DefaultSpatial, composerImpl)
        val barInputs = arrayOf<Any?>(initialBarValue, slowSpec, defaultSpec)
        val barSaver = v1.l_2.b(SwitchLambda(22), q0_2(17, slowSpec, defaultSpec))
        val valueChanged = composerImpl.d(0)
        val specsChanged = composerImpl.h(slowSpec) or valueChanged or composerImpl.h(defaultSpec)
        var barFactory = composerImpl.L()
        // The bar state starts Collapsed and is rebuilt whenever either spatial spec instance
        // changes.
        if (specsChanged || barFactory == empty) {
            barFactory = r0_2(initialBarValue, slowSpec, defaultSpec)
            composerImpl.g0(barFactory)
        }
        val barState = v1.l_2.c(barInputs, barSaver, barFactory as ha.a_2<Any?>, composerImpl, 0) as z2_2
        // The effect is recreated when fieldState changes, the query is known to have changed
        // (queryBits == 4), or onTextChanged changed.
        val effectChanged =
            composerImpl.f(fieldState) or (queryBits == 4) or (dirty and 0x380 == 256)
        var effect = composerImpl.L()
        if (effectChanged || effect == empty) {
            effect = i1_2(fieldState, query, onTextChanged, null, 15)
            composerImpl.g0(effect)
        }
        u_2.e(effect as ha.p_2<Any?, Any?, Any?>, fieldState, composerImpl)
        h3_2.a(
            null,
            null,
            (composerImpl.j(z_2.a) as y_2).a,
            0L,
            0f,
            0f,
            s1.h_2.c(
                -151176488,
                SearchBarContent(barState, fieldState, onSearch, context, controller, onTextChanged, onCloseClicked),
                composerImpl
            ),
            composerImpl,
            12582912,
            123
        )
        // After a composed run the restart lambda receives y1.m_2.c. After a skipped run it
        // receives the caller's modifier unchanged.
        resultModifier = y1.m_2.c
    } else {
        com.dallelia.androidcodes.R()
        resultModifier = modifier
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = ThemedLambda(query, resultModifier, onTextChanged, onSearch, onCloseClicked, changed, 0)
    }
}
