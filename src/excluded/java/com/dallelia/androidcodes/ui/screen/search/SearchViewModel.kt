/*
 * Backs a search screen: searchEntries decodes the bundled entry list on each call and publishes
 * the entries whose titles match a query. onQueryChanged only records the typed text in Compose
 * state, which is read back through query; it does not start a search.
 */
package com.dallelia.androidcodes.ui.screen.search

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.dallelia.androidcodes.R
import model.Entry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import java.util.Locale

class SearchViewModel : ViewModel() {

    private val mutableEntries = MutableStateFlow<List<Entry>>(emptyList())
    val entries: StateFlow<List<Entry>> = mutableEntries

    private val queryState = mutableStateOf("")
    /**
     * Reading this inside a composable makes it recompose when the query changes.
     */
    val query get() = queryState.value
    private fun setQuery(query: String) {
        this.queryState.value = query
    }

    // Case-insensitive title search over the bundled JSON database
    fun searchEntries(context: Context, query: String) {
        val file = context.assets.open(context.getString(R.string.db_name))
        // Both sides are lowercased with the default locale, so "Wifi" matches "wif", and an empty
        // query matches every entry.
        val entries =
            file.use { Json.decodeFromStream<List<Entry>>(it) }.filter { it.title.lowercase(Locale.getDefault())
                .contains(query.lowercase(Locale.getDefault())) }
        mutableEntries.value = entries
    }

    fun onQueryChanged(query: String) {
        setQuery(query)
    }
}
