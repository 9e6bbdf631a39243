/*
 * Holds a fixed list of sample codes and a composable that draws one code as a card: a brand icon
 * on the left, then the code, its description and three action buttons. The copy and share buttons
 * run SecretCodeAction instances built with the current context. The favorite button only passes
 * the code back through `onFavoriteClicked`. The card keeps no state of its own: the heart shape
 * is read from `secretCode.isFavorite`, so it changes only when the caller supplies an updated
 * code and the card recomposes.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.menu.MenuItems
import app.model.SecretCode
import app.modifier.itemSurface
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.ACTION_BUTTON_SIZE
import com.dallelia.androidcodes.core.ui.theme.ITEM_HEIGHT
import com.dallelia.androidcodes.core.ui.theme.S_PADDING
import com.dallelia.androidcodes.core.ui.theme.XS_PADDING
import com.dallelia.androidcodes.core.ui.theme.HelveticaFamily

/**
 * Static sample data, each entry built from just a code string and a description.
 */
val secretCodes = listOf(
    SecretCode("*#06#", "IMEI Number"),
    SecretCode("*#*#3264#*#*", "RAM Memory version"),
    SecretCode(
        "*#*#7780#*#*", "Reset phone factory data reset ( It will not remove data or application)"
    ),
    SecretCode("*#*#1111#*#*", "FTA SW version"),
    SecretCode("*#*#2222#*#*", "FTA HW version"),
    SecretCode("*#*#34971539#*#*", "Detailed camera information"),
    SecretCode("*#*#7594#*#*", "Change the function of the power button ( On/Off )"),
    SecretCode("*#*#273283*255*663282*#*#*", "Backup all media files"),
    SecretCode("*#*#232339#*#*", "Bluetooth address"),
    SecretCode("*#*#0842#*#*", "Test the vibration and backlight")
)

/**
 * Draws one card of fixed height ITEM_HEIGHT. Long content is cut with an ellipsis: the code after
 * one line and the description after three lines.
 */
@Composable
fun ShowSecretCode(secretCode: SecretCode, onFavoriteClicked: (SecretCode) -> Unit) {
    // Read during composition because a CompositionLocal can only be read in composable scope. The
    // click handlers below capture this value instead of looking it up when clicked.
    val context = LocalContext.current
    // RoundedCornerShape(20) with an Int rounds each corner by 20 percent of the shorter side.
    // Alignment.Center centers the Row inside the card.
    Box(
        Modifier
            .fillMaxWidth()
            .height(ITEM_HEIGHT)
            .itemSurface(RoundedCornerShape(20), XS_PADDING), Alignment.Center
    ) {
        // The row fills the card; its two columns sit side by side inside the S_PADDING inset.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(S_PADDING)
        ) {
            // The icon column is as wide as its image, and fillMaxHeight lets the vertical
            // centering place the icon midway down the card.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Icon of the code's brand, or the generic Android icon when no brand matches
                val brand = MenuItems.items.firstOrNull { it.code == secretCode.category }
                // ContentScale.Crop scales the drawable to cover the 75dp square and clips
                // whatever overflows.
                Image(
                    painter = painterResource(id = brand?.iconRes ?: R.drawable.feature_home_ic_nav_android),
                    contentDescription = stringResource(id = R.string.core_ui_brand_icon),
                    modifier = Modifier.size(75.dp),
                    contentScale = ContentScale.Crop
                )
            }
            // Because Row measures unweighted children in order, fillMaxSize here takes only the
            // width the icon column leaves.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(S_PADDING)
            ) {
                // The code is kept to a single centered, bold line so that long codes are cut off
                // instead of pushing the description down.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = HelveticaFamily,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    text = secretCode.code
                )
                // The description is slightly translucent (alpha 0.9) so it reads as secondary to
                // the code.
                Text(
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.9F),
                    fontSize = MaterialTheme.typography.titleMedium.fontSize,
                    fontFamily = HelveticaFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    text = secretCode.description
                )
                // Only top padding is set, which separates the buttons from the text. SpaceEvenly
                // spreads the three buttons with equal gaps.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp, S_PADDING, 0.dp, 0.dp)
                ) {
                    // A new SecretCodeAction is created on every recomposition and bound to this
                    // code and context, then used directly as the click callback.
                    IconButton(
                        onClick = SecretCodeAction(
                            secretCode,
                            context,
                            COPY_SECRET_CODE
                        ),
                        modifier = Modifier
                            .size(ACTION_BUTTON_SIZE)
                            .padding(S_PADDING)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.compose_home_ic_action_copy),
                            contentDescription = stringResource(R.string.core_ui_copy)
                        )
                    }
                    // SHARE_SECRET_CODE is not matched by value, so this handler takes
                    // SecretCodeAction's share branch.
                    IconButton(
                        onClick = SecretCodeAction(
                            secretCode,
                            context,
                            SHARE_SECRET_CODE
                        ),
                        modifier = Modifier
                            .size(ACTION_BUTTON_SIZE)
                            .padding(S_PADDING)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.compose_home_ic_action_share),
                            contentDescription = stringResource(R.string.core_ui_share)
                        )
                    }
                    // Favoriting is left to the caller, which receives the code as drawn and
                    // decides how to toggle and store it.
                    IconButton(
                        onClick = { onFavoriteClicked(secretCode) },
                        modifier = Modifier
                            .size(ACTION_BUTTON_SIZE)
                            .padding(S_PADDING)
                    ) {
                        // A filled heart is shown when the code is marked favorite, and an
                        // outlined heart otherwise.
                        Icon(
                            imageVector = if (secretCode.isFavorite) Icons.Filled.Favorite else Icons.Default.FavoriteBorder,
                            contentDescription = stringResource(R.string.core_ui_favorite)
                        )
                    }
                }
            }
        }
    }
}
