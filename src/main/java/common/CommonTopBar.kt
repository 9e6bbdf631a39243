/*
 * Two shared composables. One is a Material top app bar titled with the Info label, whose back
 * button calls onNavigateUp. The other is a header row holding the app logo and name. Both set
 * HelveticaFamily on their texts and take their sizes from the theme dimensions.
 */
package common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.HelveticaFamily
import com.dallelia.androidcodes.core.ui.theme.ICON_SIZE
import com.dallelia.androidcodes.core.ui.theme.S_PADDING

/**
 * Top bar of the Info screen: its title and a back button that calls [onNavigateUp].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommonTopBar(onNavigateUp: () -> Unit) {
    // The bar takes its colours from the theme's surface and onSurface pair, so it follows the
    // light and dark schemes.
    val colors = MaterialTheme.colorScheme
    // TopAppBar is experimental in Material 3, so the opt-in above is required.
    TopAppBar(
        title = { Text(stringResource(R.string.feature_home_nav_info), fontFamily = HelveticaFamily) },
        navigationIcon = {
            IconButton(onClick = onNavigateUp) {
                // The localized Back string serves as the icon's content description for
                // accessibility services.
                Icon(painterResource(R.drawable.core_ui_ic_arrow_back), stringResource(R.string.core_ui_back))
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colors.surface,
            navigationIconContentColor = colors.onSurface,
            titleContentColor = colors.onSurface,
            actionIconContentColor = colors.onSurface
        )
    )
}

/**
 * The app's header: its logo and name in a row.
 */
@Composable
fun CommonHeader() {
    // Centred vertically so the 24 dp logo lines up with the text.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // A null content description marks the logo as decorative; accessibility services read
        // only the name beside it.
        Image(painterResource(R.drawable.core_ui_logo), null, Modifier.size(ICON_SIZE))
        // An 8 dp gap separates the logo from the name.
        Spacer(Modifier.width(S_PADDING))
        Text(stringResource(R.string.core_ui_app_name), fontFamily = HelveticaFamily)
    }
}
