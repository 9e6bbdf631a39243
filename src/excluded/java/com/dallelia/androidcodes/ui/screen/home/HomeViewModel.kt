/*
 * Holds the entry list for a home screen: loadEntriesByCategory replaces it with the bundled
 * entries of one category, and the screen observes entries alongside a selected page number and a
 * query value.
 */
package com.dallelia.androidcodes.ui.screen.home

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.dallelia.androidcodes.R
import model.Entry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

class HomeViewModel : ViewModel() {

    private val mutableEntries = MutableStateFlow<List<Entry>>(emptyList())
    val entries: StateFlow<List<Entry>> = mutableEntries

    /**
     * Page numbering starts at 1 here, not 0.
     */
    val selectedPage = mutableStateOf(1)

    private val queryState = MutableStateFlow("")
    val query = queryState

    // Reads the bundled JSON database from assets and keeps the entries of one category
    fun loadEntriesByCategory(context: Context, category: Int) {
        val file = context.assets.open(context.getString(R.string.db_name))
        // The whole list is decoded before filtering, so a category with no entries yields an
        // empty list, and use closes the asset stream even if decoding throws.
        val jsonEntries = file.use { Json.decodeFromStream<List<Entry>>(it) }.filter { it.category == category }
        mutableEntries.value = jsonEntries
    }
}
