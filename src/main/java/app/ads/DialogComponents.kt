package app.ads

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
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
import com.dallelia.androidcodes.core.ui.theme.XS_PADDING
import com.dallelia.androidcodes.core.ui.theme.Yellow700
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.koin.compose.koinInject

object DialogComponents {

    // view created by a factory, filling the available width
    @Composable
    fun fillSizeEffect(modifier: Modifier = Modifier) {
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

    // view from an injected service, filling the available width
    @Composable
    fun fillSizeServiceEffect(modifier: Modifier = Modifier) {
        val viewService = koinInject<ViewService>()
        AndroidView(factory = viewService::createView, modifier = Modifier.fillMaxWidth())
    }
}
