package app.menu

/**
 * The mode of the home top bar: the title bar of a brand (GenericNav) or of the favourites, or
 * the search field.
 */
sealed interface TopBarMode {
    data object Favorites : TopBarMode

    data object Search : TopBarMode
}

data object GenericNav : TopBarMode
