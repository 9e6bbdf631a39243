package app.ads

import androidx.room.l0_2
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

object DialogComponents {

    /** Button content showing the OK text. */
    @JvmField
    val okButtonContent = s1.c_2(1432724899, ScreenContentLambda(0), false)

    /** Button content showing the Cancel text. */
    @JvmField
    val cancelButtonContent = s1.c_2(-291883423, ScreenContentLambda(1), false)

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
}
