package app.ads

import androidx.room.l0_2
import app.services.ViewService
import app.views.ServiceViewFactoryLambda
import app.views.ViewFactoryLambda
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.LANGUAGE_CARD_HEIGHT
import com.dallelia.androidcodes.core.ui.theme.L_PADDING
import h0.k1_2
import h1.a2_2
import h1.h3_2
import h1.y_2
import h1.z_2
import k1.g1_2
import k1.u_2
import app.work.b0_2
import org.koin.compose.KoinApplicationKt
import org.koin.core.scope.Scope

object DialogComponents {

    // view created by a factory, filling the available width
    @JvmStatic
    fun fillSizeEffect(modifier: y1.p_2?, composer: k1.o_2, changed: Int) {
        var currentModifier = modifier
        val composerImpl = composer as k1.t_2
        composerImpl.X(677150260)
        // OR-ing in 6 forces bit 1 on, so dirty and 3 is 2 or 3. The test is therefore false only
        // when bit 0 of changed is clear. For example, changed = 0 gives dirty = 6, and 6 and 3 =
        // 2.
        val dirty = changed or 6
        if (composerImpl.O(dirty and 1, dirty and 3 != 2)) {
            val companion = y1.m_2.c
            val fillModifier = k1_2.c(companion, 1.0F)
            var factory = composerImpl.L()
            if (factory === k1.n_2.a) {
                factory = ViewFactoryLambda(1)
                composerImpl.g0(factory)
            }
            a4.m_2.b(factory as Function1<*, *>, fillModifier, null, composerImpl, 6)
            // On this path the stored recompose lambda receives companion, not the modifier
            // argument, which this branch never reads.
            currentModifier = companion
        } else {
            com.dallelia.androidcodes.R()
        }
        val recomposeScope = composerImpl.r()
        if (recomposeScope != null) {
            recomposeScope.d = ModifierRecomposeLambda(currentModifier, changed, 0)
        }
    }

    /**
     * Shows an alert message using the default alert icon followed by the message text.
     *
     * @param icon drawable to be shown in the message, the alert icon by default.
     * @param text message to show.
     * @param onDismissRequest called when user dismisses the dialog.
     */
    @JvmStatic
    fun showAlertMessage(
        icon: k2.c_2?,
        text: String,
        onDismissRequest: () -> Unit,
        composer: k1.o_2,
        changed: Int
    ) {
        var currentIcon = icon
        val composerImpl = composer as k1.t_2
        composerImpl.X(-1946667147)
        // Icon bits are always 2, and text adds 32 or 16. The test below is false only when bits
        // 1, 4 and 7 are set and bit 0 is clear (0x92 = 146).
        val dirty = changed or 2 or (if (composerImpl.f(text)) 32 else 16)
        if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
            composerImpl.T()
            if ((changed and 1) != 0 && !composerImpl.y()) {
                com.dallelia.androidcodes.R()
            } else {
                // The icon argument is overridden by the alert drawable unless bit 0 of changed is
                // set and y() returns false. The resolved icon is what gets stored below.
                currentIcon = b0_2.M(composerImpl, R.drawable.core_ui_ic_alert)
            }
            composerImpl.q()
            var dismissAction = composerImpl.L()
            if (dismissAction === k1.n_2.a) {
                dismissAction = DismissRequestLambda(3, onDismissRequest)
                composerImpl.g0(dismissAction)
            }
            l0_2.a(
                dismissAction as Function0<*>,
                null,
                s1.h_2.c(-874530676, AlertContentLambda(0, currentIcon, text), composerImpl),
                composerImpl,
                384,
                2
            )
        } else {
            com.dallelia.androidcodes.R()
        }
        val recomposeScope = composerImpl.r()
        if (recomposeScope != null) {
            recomposeScope.d = AlertMessageRecomposeLambda(currentIcon, text, onDismissRequest, changed, 0)
        }
    }

    // view from an injected service, filling the available width
    @JvmStatic
    fun fillSizeServiceEffect(modifier: y1.p_2?, composer: k1.o_2, changed: Int) {
        var currentModifier = modifier
        val composerImpl = composer as k1.t_2
        composerImpl.X(13719262)
        val dirty = changed or 6
        if (composerImpl.O(dirty and 1, dirty and 3 != 2)) {
            composerImpl.W(-1168520582)
            val koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0)
            composerImpl.W(-1633490746)
            // The ViewService is looked up again only when f reports a change for koinScope or the
            // slot holds k1.n_2.a. Otherwise the stored instance is reused.
            val keysChanged = composerImpl.f(null) or composerImpl.f(koinScope)
            var service = composerImpl.L()
            val empty = k1.n_2.a
            if (keysChanged || service === empty) {
                service = Scope.`get$default`(koinScope, ViewService::class, null, null, 4, null)
                composerImpl.g0(service)
            }
            // The two p(false) calls balance W(-1168520582) and W(-1633490746) in reverse order.
            composerImpl.p(false)
            composerImpl.p(false)
            val viewService = service as ViewService
            val companion = y1.m_2.c
            val fillModifier = k1_2.c(companion, 1.0F)
            val serviceChanged = composerImpl.h(viewService)
            var factory = composerImpl.L()
            // The factory is rebuilt whenever h reports a change for viewService, so it always
            // wraps the current service.
            if (serviceChanged || factory === empty) {
                factory = ServiceViewFactoryLambda(viewService, 2)
                composerImpl.g0(factory)
            }
            a4.m_2.b(factory as Function1<*, *>, fillModifier, null, composerImpl, 0)
            currentModifier = companion
        } else {
            com.dallelia.androidcodes.R()
        }
        val recomposeScope = composerImpl.r()
        if (recomposeScope != null) {
            recomposeScope.d = ModifierRecomposeLambda(currentModifier, changed, 1)
        }
    }

    /**
     * Shows a list of items to allow user to select an option.
     *
     * @param header current item header text.
     * @param items list of items to be selected.
     * @param selectedIndex selected index of the given list.
     * @param onItemSelected function to be called when user selects an item.
     */
    @JvmStatic
    fun showSelectableList(
        header: String,
        items: List<*>?,
        selectedIndex: Int,
        onItemSelected: (Int) -> Unit,
        composer: k1.o_2,
        changed: Int
    ) {
        val composerImpl = composer as k1.t_2
        composerImpl.X(759578893)
        // Each parameter contributes one bit of its pair: 4/2 for header, 32/16 for items, 256/128
        // for selectedIndex, 2048/1024 for onItemSelected.
        val dirty = changed or (if (composerImpl.f(header)) 4 else 2) or
            (if (composerImpl.h(items)) 32 else 16) or
            (if (composerImpl.d(selectedIndex)) 256 else 128) or
            (if (composerImpl.h(onItemSelected)) 2048 else 1024)
        // 1170 is 0x492. The test is false only when bits 1, 4, 7 and 10 are set and bit 0 is
        // clear.
        if (composerImpl.O(dirty and 1, (dirty and 0x493) != 1170)) {
            val measurePolicy = h0.j_2.d(y1.c_2.g, false)
            val keyHash = composerImpl.T
            // This folds the 64-bit key into 32 bits by XOR-ing the high half into the low half.
            // For example, 0x0000000100000002 becomes 3.
            val compositeKey = ((keyHash ushr 32) xor keyHash).toInt()
            val localMap = composerImpl.l()
            val companion = y1.m_2.c
            val materializedModifier = y1.a_2.c(composerImpl, companion)
            val constructor = z2.f_2.b
            // creates or reuses the layout node holding the list card
            composerImpl.Z()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.j0()
            }
            u_2.B(z2.f_2.e, measurePolicy, composerImpl)
            u_2.B(z2.f_2.d, localMap, composerImpl)
            u_2.t(composerImpl, compositeKey, z2.f_2.f)
            u_2.x(composerImpl, z2.f_2.g)
            u_2.B(z2.f_2.c, materializedModifier, composerImpl)
            var state = composerImpl.L()
            if (state === k1.n_2.a) {
                // The state is seeded from selectedIndex only once, so later selectedIndex values
                // do not reset it. The recompose lambda below still receives the argument.
                state = g1_2(selectedIndex)
                composerImpl.g0(state)
            }
            val selectedIndexValue = state as g1_2
            val cardModifier = k1_2.c(k1_2.d(companion, LANGUAGE_CARD_HEIGHT), 1.0F)
            val containerColor = (composerImpl.j(z_2.a) as y_2).p
            val padding = L_PADDING
            val padding1 = L_PADDING
            val padding2 = L_PADDING
            val padding3 = L_PADDING
            h3_2.a(
                cardModifier,
                p0.d_2(p0.b_2(padding), p0.b_2(padding1), p0.b_2(padding3), p0.b_2(padding2)),
                containerColor,
                0L,
                0.0F,
                0.0F,
                s1.h_2.c(
                    1293068044,
                    SelectableListContentLambda(header, items, onItemSelected, selectedIndexValue, 0),
                    composerImpl
                ),
                composerImpl,
                12582918,
                120
            )
            // This closes the group opened by Z() above, after the card is emitted.
            composerImpl.p(true)
        } else {
            com.dallelia.androidcodes.R()
        }
        val recomposeScope = composerImpl.r()
        if (recomposeScope != null) {
            recomposeScope.d = SelectableListRecomposeLambda(header, items, selectedIndex, onItemSelected, changed, 0)
        }
    }
}
