package app.home.compose

/** A row of the home list: the header or a code (CodeWrapper). */
sealed interface ListItem

data object HeaderItem : ListItem
