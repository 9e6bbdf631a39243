package repository

import app.model.AppResult
import app.model.SecretCode
import kotlinx.coroutines.flow.Flow

/**
 * The secret codes of the assets, flagged with the stored favourites, and the favourites
 * themselves.
 */
interface CodesRepository {
    fun getCategoryCodes(category: Short): Flow<AppResult<List<SecretCode>>>

    fun searchInCodes(query: String): Flow<AppResult<List<SecretCode>>>

    fun getFavoriteCodes(): Flow<AppResult<List<SecretCode>>>

    /** Adds [secretCode] to the favourites. */
    suspend fun addCodeToFavorites(secretCode: SecretCode): AppResult<Unit>

    /** Removes [secretCode] from the favourites. */
    suspend fun removeCodeFromFavorites(secretCode: SecretCode): AppResult<Unit>

    suspend fun clearAllFavoriteCodes(): AppResult<Unit>
}
