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

    /** Button content showing the OK text. */
    @JvmField
    val okButtonContent = s1.c_2(1432724899, ScreenContentLambda(0), false)

    /** Button content showing the Cancel text. */
    @JvmField
    val cancelButtonContent = s1.c_2(-291883423, ScreenContentLambda(1), false)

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
     * Shows a confirm dialog with OK and Cancel actions.
     *
     * @param title dialog's title.
     * @param message text to be displayed.
     * @param containerColor dialog color, taken from the color scheme by default.
     * @param onDismissRequest invoked when the dialog is dismissed.
     * @param onConfirmed invoked when OK button is clicked.
     * @param onCancelled invoked when Cancel button is clicked.
     */
    @JvmStatic
    fun showConfirmDialog(
        title: String,
        message: String,
        modifier: y1.p_2?,
        containerColor: Long,
        onDismissRequest: () -> Unit,
        onConfirmed: () -> Unit,
        onCancelled: () -> Unit,
        composer: k1.o_2,
        changed: Int
    ) {
        val composerImpl = composer as k1.t_2
        composerImpl.X(1114049243)
        // Each parameter sets one bit of its pair: 4/2 for title, 32/16 for message, 131072/65536
        // for onConfirmed. The fixed 0x580 sets bits 7, 8 and 10 whatever the other arguments are.
        val dirty = changed or (if (composerImpl.f(title)) 4 else 2) or
            (if (composerImpl.f(message)) 32 else 16) or 0x580 or
            (if (composerImpl.h(onConfirmed)) 131072 else 65536)
        var currentModifier: y1.p_2?
        var currentColor = containerColor
        // 599186 is 0x92492. The test is false only when bits 1, 4, 7, 10, 13, 16 and 19 are all
        // set and bit 0 is clear.
        if (composerImpl.O(dirty and 1, (0x92493 and dirty) != 599186)) {
            composerImpl.T()
            // defaults are applied unless the caller asked to keep the given values
            if ((changed and 1) != 0 && !composerImpl.y()) {
                com.dallelia.androidcodes.R()
                currentModifier = modifier
            } else {
                // In this branch the containerColor and modifier arguments are replaced by field n
                // read from z_2.a and by y1.m_2.c. The arguments are kept only when bit 0 of
                // changed is set and y() returns false.
                currentColor = (composerImpl.j(z_2.a) as y_2).n
                currentModifier = y1.m_2.c
            }
            composerImpl.q()
            var dismissAction = composerImpl.L()
            // The dismiss action is built only while the slot holds k1.n_2.a, so it keeps the
            // onDismissRequest from that first pass.
            if (dismissAction === k1.n_2.a) {
                dismissAction = DismissRequestLambda(0, onDismissRequest)
                composerImpl.g0(dismissAction)
            }
            a2_2.a(
                dismissAction as Function0<*>,
                s1.h_2.c(1772058515, DialogButtonLambda(0, onConfirmed), composerImpl),
                currentModifier,
                s1.h_2.c(47450193, DialogButtonLambda(1, onCancelled), composerImpl),
                s1.h_2.c(-1677158129, DialogTextLambda(title, 0), composerImpl),
                s1.h_2.c(1755505006, DialogTextLambda(message, 1), composerImpl),
                null,
                currentColor,
                0L,
                0L,
                0L,
                0.0F,
                null,
                composerImpl,
                1772976
            )
        } else {
            com.dallelia.androidcodes.R()
            currentModifier = modifier
        }
        val recomposeScope = composerImpl.r()
        if (recomposeScope != null) {
            // This lambda receives the original changed value, not dirty, together with the
            // resolved modifier and color.
            recomposeScope.d = ConfirmDialogRecomposeLambda(
                title,
                message,
                currentModifier,
                currentColor,
                onDismissRequest,
                onConfirmed,
                onCancelled,
                changed
            )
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
}
