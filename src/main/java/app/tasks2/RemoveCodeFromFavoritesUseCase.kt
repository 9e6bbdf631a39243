package app.tasks2

import app.model.SecretCode
import kotlinx.coroutines.CoroutineScope
import repository.CodesRepository

/**
 * Gives the block that deletes [code] from the favourites; a failure is logged by the repository.
 */
class RemoveCodeFromFavoritesUseCase(private val repository: CodesRepository) {
    operator fun invoke(code: SecretCode): suspend CoroutineScope.() -> Unit = {
        repository.removeCodeFromFavorites(code)
    }
}
