package app.tasks2

import app.model.AppResult
import app.model.SecretCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import repository.CodesRepository

/**
 * Gives the block that hands the stored favourites (or the error) to [collector], again after
 * every change.
 */
class GetFavoriteCodesUseCase(private val repository: CodesRepository) {
    operator fun invoke(
        collector: FlowCollector<AppResult<List<SecretCode>>>
    ): suspend CoroutineScope.() -> Unit = {
        repository.getFavoriteCodes().collect(collector)
    }
}
