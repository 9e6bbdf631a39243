package app.home.compose

import androidx.compose.runtime.Composable
import app.ads.DialogComponents
import app.compose.ShowSecretCode

/**
 * Draws the row at the given position: headers and codes take different paths.
 */
class ItemRowContent(
    private val items: List<ListItem>,
    private val isPremium: Boolean,
    private val onSelect: (HomeAction) -> Unit
) {
    @Composable
    operator fun invoke(position: Int) {
        // position must be below items.size, otherwise get throws.
        when (val item = items[position]) {
            // Without premium the header holds the ad view of the home list.
            is HeaderItem -> if (!isPremium) DialogComponents.nativeAdView()
            // The heart adds a code that is not a favourite and removes one that is.
            is CodeWrapper -> ShowSecretCode(item.code) { code ->
                onSelect(if (code.isFavorite) RemoveFromFavorites(code) else AddToFavorites(code))
            }
        }
    }
}
