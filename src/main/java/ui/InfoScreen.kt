/*
 * Draws the help screen with icons and their descriptions. InfoScreen builds a Scaffold that holds
 * the shared top bar and a content lambda, and it feeds that lambda a header flag derived from the
 * billing observer's product details. InfoPanel places the entries of infoItems in a lazy column.
 * InfoItem draws each entry as an icon next to faded text. Descriptions are FormatArgs and are
 * turned into strings with the current Context during composition.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.billing.BillingLifecycleObserver
import app.format.FormatArgs
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.HelveticaFamily
import com.dallelia.androidcodes.core.ui.theme.ICON_SIZE
import com.dallelia.androidcodes.core.ui.theme.INFO_ITEM_HEIGHT
import com.dallelia.androidcodes.core.ui.theme.S_PADDING
import com.dallelia.androidcodes.core.ui.theme.TintColor
import com.dallelia.androidcodes.core.ui.theme.XS_PADDING
import common.CommonTopBar
import app.menu.InfoItem
import org.koin.compose.koinInject

/**
 * The icon column is centred in the fixed row height. The text column takes the remaining width,
 * and long text is cut after three lines.
 */
@Composable
fun InfoItem(item: InfoItem) {
    // The Context is needed because the description is a FormatArgs resolved through asString, not
    // a plain string resource.
    val context = LocalContext.current

    // Each row has the fixed height INFO_ITEM_HEIGHT. Both columns fill that height, so their
    // contents centre vertically inside it.
    Row(
        modifier = Modifier.height(INFO_ITEM_HEIGHT).padding(horizontal = XS_PADDING)
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every item uses the same generic icon content description, so accessibility cannot
            // tell the icons apart.
            Icon(
                painter = painterResource(item.icon),
                contentDescription = stringResource(R.string.core_ui_icon),
                modifier = Modifier.size(ICON_SIZE),
                tint = TintColor
            )
        }
        // S_PADDING applies on all four sides, inside the width left after the icon column.
        Column(
            modifier = Modifier.fillMaxSize().padding(S_PADDING),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Alpha 0.6 fades the tint colour. Only the font size is taken from titleMedium, while
            // the family is set to HelveticaFamily.
            Text(
                text = item.description.asString(context),
                color = TintColor.copy(alpha = 0.6f),
                fontSize = MaterialTheme.typography.titleMedium.fontSize,
                fontFamily = HelveticaFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
    }
}

/**
 * The outer Column holds a single LazyColumn.
 */
@Composable
fun InfoPanel() {
    Column {
        // Items are laid out in the order of infoItems, with S_PADDING between them.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(S_PADDING)
        ) {
            // No keys are given, so each item is known by its position in the fixed list.
            items(infoItems) { InfoItem(it) }
        }
    }
}

/**
 * onNavigateUp is passed unchanged to the shared top bar.
 */
@Composable
fun InfoScreen(
    onNavigateUp: () -> Unit
) {
    // The header flag comes from the billing product details. Collecting that state makes the
    // screen recompose whenever a new value is emitted.
    val viewModel = koinInject<BillingLifecycleObserver>()
    // The flag is true while the product details list is empty, for example before any details
    // have arrived. The first non-empty emission switches it to false.
    val hideHeader = viewModel.productDetailsData.collectAsState().value.isEmpty()

    Scaffold(
        topBar = { CommonTopBar(onNavigateUp) },
        content = ContentLambda(0, hideHeader)
    )
}

/**
 * List order is display order.
 */
val infoItems = listOf(
    InfoItem(
        R.drawable.feature_home_ic_content_copy,
        FormatArgs(R.string.feature_home_info_copy)
    ),
    InfoItem(
        R.drawable.core_ui_ic_share,
        FormatArgs(R.string.feature_home_info_share)
    ),
    InfoItem(
        R.drawable.feature_home_ic_baseline_favorite_24,
        FormatArgs(R.string.feature_home_info_add_to_favorite)
    ),
    InfoItem(
        R.drawable.feature_home_ic_baseline_favorite_border_24,
        FormatArgs(R.string.feature_home_info_remove_from_favorite)
    )
)
