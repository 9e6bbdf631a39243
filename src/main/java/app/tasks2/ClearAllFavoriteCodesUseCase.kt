package app.tasks2

import kotlinx.coroutines.CoroutineScope
import repository.CodesRepository

/**
 * Gives the block that deletes every favourite; a failure is logged by the repository.
 */
class ClearAllFavoriteCodesUseCase(private val repository: CodesRepository) {
    operator fun invoke(): suspend CoroutineScope.() -> Unit = {
        repository.clearAllFavoriteCodes()
    }
}
