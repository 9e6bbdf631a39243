package app.ads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.dallelia.androidcodes.core.ui.theme.M_PADDING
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

    // view from an injected service, filling the available width
    @Composable
    fun fillSizeServiceEffect(modifier: Modifier = Modifier) {
        val viewService = koinInject<ViewService>()
        AndroidView(factory = viewService::createView, modifier = Modifier.fillMaxWidth())
    }
}
