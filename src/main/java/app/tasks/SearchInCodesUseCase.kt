package app.tasks

import app.model.AppResult
import app.model.SecretCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import repository.CodesRepository

/**
 * Gives the block that hands the codes matching [query] (or the error) to the collector.
 */
class SearchInCodesUseCase(private val repository: CodesRepository) {
    operator fun invoke(
        query: String,
        collector: FlowCollector<AppResult<List<SecretCode>>>
    ): suspend CoroutineScope.() -> Unit = {
        repository.searchInCodes(query).collect(collector)
    }
}
