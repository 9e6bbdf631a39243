package app.ads

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import app.services.ViewService
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.DropDownTextColor
import com.dallelia.androidcodes.core.ui.theme.HelveticaFamily
import com.dallelia.androidcodes.core.ui.theme.LANGUAGE_CARD_HEIGHT
import com.dallelia.androidcodes.core.ui.theme.L_PADDING
import com.dallelia.androidcodes.core.ui.theme.M_PADDING
import com.dallelia.androidcodes.core.ui.theme.TintColor
import com.dallelia.androidcodes.core.ui.theme.XS_PADDING
import com.dallelia.androidcodes.core.ui.theme.Yellow700
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.koin.compose.koinInject

object DialogComponents {

    // banner ad view created by a factory, filling the available width
    @Composable
    fun bannerAdView(modifier: Modifier = Modifier) {
        AndroidView(
            factory = { context ->
                AdView(context).apply {
                    // The width is in density-independent pixels; the ads library picks the
                    // height for the current orientation.
                    adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, 320)
                    adUnitId = "ca-app-pub-0000000000000000/0000000000"
                    loadAd(AdRequest.Builder().build())
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }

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

    /**
     * Shows a list of items to allow user to select an option.
     *
     * @param header current item header text.
     * @param items list of items to be selected.
     * @param selectedIndex selected index of the given list.
     * @param onItemSelected function to be called when user selects an item.
     */
    @Composable
    fun showSelectableList(
        header: String,
        items: List<*>?,
        selectedIndex: Int,
        onItemSelected: (Int) -> Unit
    ) {
        Box {
            // The state is seeded from selectedIndex only once, so later selectedIndex values
            // do not reset it.
            val selected = remember { mutableIntStateOf(selectedIndex) }
            Surface(
                modifier = Modifier.height(LANGUAGE_CARD_HEIGHT).fillMaxWidth(),
                shape = RoundedCornerShape(L_PADDING),
                color = MaterialTheme.colorScheme.surface
            ) {
                Column(modifier = Modifier.padding(M_PADDING).fillMaxHeight()) {
                    Text(
                        text = header,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = MaterialTheme.typography.titleLarge.fontSize,
                        fontFamily = HelveticaFamily,
                        maxLines = 1
                    )
                    Column(modifier = Modifier.fillMaxWidth()) {
                        items.orEmpty().forEachIndexed { index, option ->
                            // Either click stores index and then calls onItemSelected.
                            val onClick = {
                                selected.intValue = index
                                onItemSelected(index)
                            }
                            Row(
                                modifier = Modifier.fillMaxWidth().selectable(selected = selected.intValue == index, onClick = onClick),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                RadioButton(
                                    selected = selected.intValue == index,
                                    onClick = onClick,
                                    modifier = Modifier.padding(horizontal = XS_PADDING)
                                )
                                Text(
                                    text = option as String,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                                    fontFamily = HelveticaFamily,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // native ad view from an injected service, filling the available width
    @Composable
    fun nativeAdView(modifier: Modifier = Modifier) {
        val viewService = koinInject<ViewService>()
        AndroidView(factory = viewService::createView, modifier = Modifier.fillMaxWidth())
    }
}
