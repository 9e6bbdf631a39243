package app.tasks2

import app.model.SecretCode
import kotlinx.coroutines.CoroutineScope
import repository.CodesRepository

/**
 * Gives the block that stores [code] as a favourite; a failure is logged by the repository.
 */
class AddCodeToFavoritesUseCase(private val repository: CodesRepository) {
    operator fun invoke(code: SecretCode): suspend CoroutineScope.() -> Unit = {
        repository.addCodeToFavorites(code)
    }
}
