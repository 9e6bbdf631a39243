package app.ads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.DropDownTextColor
import com.dallelia.androidcodes.core.ui.theme.HelveticaFamily
import com.dallelia.androidcodes.core.ui.theme.M_PADDING
import com.dallelia.androidcodes.core.ui.theme.TintColor
import com.dallelia.androidcodes.core.ui.theme.Yellow700

object DialogComponents {

    /** Button content showing the OK text. */
    @JvmField
    val okButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(android.R.string.ok), color = Color.White, fontFamily = HelveticaFamily)
    }

    /** Button content showing the Cancel text. */
    @JvmField
    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(android.R.string.cancel), color = Color.White, fontFamily = HelveticaFamily)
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
    @Composable
    fun showConfirmDialog(
        title: String,
        message: String,
        modifier: Modifier = Modifier,
        containerColor: Color = MaterialTheme.colorScheme.background,
        onDismissRequest: () -> Unit,
        onConfirmed: () -> Unit,
        onCancelled: () -> Unit
    ) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                Button(
                    onClick = onConfirmed,
                    colors = ButtonDefaults.buttonColors(containerColor = TintColor),
                    content = okButtonContent
                )
            },
            modifier = modifier,
            dismissButton = {
                Button(
                    onClick = onCancelled,
                    colors = ButtonDefaults.buttonColors(containerColor = TintColor),
                    content = cancelButtonContent
                )
            },
            // Title and message are drawn in the tint colour at 60 %.
            title = {
                Text(
                    text = title,
                    color = TintColor.copy(alpha = 0.6f),
                    fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                    fontFamily = HelveticaFamily
                )
            },
            text = {
                Text(
                    text = message,
                    color = TintColor.copy(alpha = 0.6f),
                    fontSize = MaterialTheme.typography.titleMedium.fontSize,
                    fontFamily = HelveticaFamily
                )
            },
            containerColor = containerColor
        )
    }

    /**
     * Shows an alert message using the default alert icon followed by the message text.
     *
     * @param icon drawable to be shown in the message, the alert icon by default.
     * @param text message to show.
     * @param onDismissRequest called when user dismisses the dialog.
     */
    @Composable
    fun showAlertMessage(
        icon: Painter?,
        text: String,
        onDismissRequest: () -> Unit
    ) {
        Dialog(onDismissRequest = onDismissRequest) {
            Card {
                // Column holding the icon above the label
                Column(
                    modifier = Modifier.padding(M_PADDING),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = icon ?: painterResource(R.drawable.core_ui_ic_alert),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = Yellow700
                    )
                    Text(
                        text = text,
                        color = DropDownTextColor,
                        style = MaterialTheme.typography.bodyLarge,
                        fontFamily = HelveticaFamily,
                        maxLines = 2
                    )
                }
            }
        }
    }
}
