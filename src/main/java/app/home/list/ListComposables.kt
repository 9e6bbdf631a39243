package app.home.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.compose.HomeAction
import app.home.compose.ItemRowContent
import app.home.compose.ListItem

object ListComposables {

    /**
     * The home list: the header row, then one card per code. [isPremium] leaves the header
     * without the ad.
     */
    @Composable
    fun ItemList(
        isPremium: Boolean,
        listState: LazyListState,
        items: List<ListItem>,
        onEvent: (HomeAction) -> Unit
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            items(items.size) { index -> ItemRowContent(items, isPremium, onEvent)(index) }
        }
    }
}
