/*
 * Collects lists of stored favourite matches for one category. Each list rebuilds that category's
 * SecretCode list from the fixed entries and passes it downstream as a Success.
 */
package app.codes

import app.codes.match.CodeMatch
import app.codes.model.CodeEntry
import app.model.AppResult
import app.model.SecretCode
import app.model.Success
import kotlinx.coroutines.flow.FlowCollector

class CodeMatchFlow(private val items: List<CodeEntry>, private val source: FlowCollector<AppResult<List<SecretCode>>>, private val type: Short) : FlowCollector<List<CodeMatch>> {
    override suspend fun emit(value: List<CodeMatch>) {
        // entries of the requested type, flagged when their category and code are among the emitted matches
        val codes = items
            .filter { it.type == type }
            .map { entry ->
                val isFavourite = value.firstOrNull { it.category == entry.type && it.code == entry.code } != null
                SecretCode(entry.type, entry.code, entry.description, isFavourite)
            }
        // This runs on every emission, so each change to the stored favourites re-emits the whole
        // category. An empty match list flags no entry.
        source.emit(Success(codes))
    }
}
