package app.home.compose

import app.format.FormatArgs
import app.menu.TopBarMode
import app.model.SecretCode
import app.text.TextSource

/**
 * What the Home screen shows: the title of the brand (or Favorites), the top bar, the search
 * query, the chosen category, its codes and a message to show once (effect).
 */
data class HomeState(
    val isLoading: Boolean,
    val title: FormatArgs,
    val topBar: TopBarMode,
    val query: String,
    val category: Short,
    val codes: List<SecretCode>,
    val effect: TextSource?
) {
    /** The list rows: the header, then one row per code. */
    val items: List<ListItem>
        get() = listOf(HeaderItem) + codes.map { CodeWrapper(it) }
}
