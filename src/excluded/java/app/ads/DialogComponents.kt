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
