package app.home.compose

/**
 * What the Home screen asks of HomeViewModel.onEvent.
 */
sealed interface HomeAction

/** Shows the codes of a brand category (1 to 27). */
internal data class LoadCategory(val category: Short) : HomeAction

/** Shows the stored favourites. */
internal data object ReloadFavorites : HomeAction

/** The screen has shown the pending effect. */
internal data object ClearAll : HomeAction
