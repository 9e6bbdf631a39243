package app.tasks

import app.model.AppResult
import app.model.SecretCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import repository.CodesRepository

/**
 * Gives the block that hands each list of the category's codes (or the error) to [collector],
 * again after every change of the favourites.
 */
class GetCategoryCodesUseCase(private val repository: CodesRepository) {
    operator fun invoke(
        category: Short,
        collector: FlowCollector<AppResult<List<SecretCode>>>
    ): suspend CoroutineScope.() -> Unit = {
        repository.getCategoryCodes(category).collect(collector)
    }
}
