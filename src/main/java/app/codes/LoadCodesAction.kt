/*
 * Loads one category's codes inside a flow. The asset entries are decoded once, then each
 * favourites list from the data source goes through CodeMatchFlow, which emits the flagged
 * SecretCodes. readEntries chooses the asset file from the CodeQuery.
 */
package app.codes

import app.codes.model.CodeEntry
import app.model.AppResult
import app.model.CodeQuery
import app.model.SecretCode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

class LoadCodesAction(private val query: CodeQuery, private val repository: CodeRepository, private val type: Short) {
    suspend fun FlowCollector<AppResult<List<SecretCode>>>.loadCodes() {
        val items = repository.readEntries(query)
        repository.dataSource.observeCodes().collect(CodeMatchFlow(items, this, type))
    }
}

/**
 * The codes of the asset of [query]'s language.
 */
internal fun CodeRepository.readEntries(query: CodeQuery): List<CodeEntry> {
    val assetName = when(query) {
        CodeQuery.DEFAULT -> "codes.json"
        CodeQuery.ALTERNATIVE -> "codes-ar.json"
    }
    // use closes the asset stream even when decoding throws, and the exception reaches the flow's
    // catch.
    return context.assets.open(assetName).use { stream ->
        Json.decodeFromStream<List<CodeEntry>>(ListSerializer(CodeEntry.serializer()), stream)
    }
}
