/*
 * Serves secret codes by reading the bundled JSON asset for the current language and merging it
 * with the favourites in dataSource. Category and search results are rebuilt whenever the stored
 * favourites emit. Favourite-only results come straight from the stored rows. A failure in any of
 * these flows is logged and ends the flow with a single SERIALIZATION or UNKNOWN error. Writes
 * catch their failures and return ErrorWrapper(UNKNOWN) instead of throwing.
 */
package app.codes

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.codes.match.CodeMatch
import app.model.AppError
import app.model.AppResult
import app.model.CodeQuery
import app.model.ErrorWrapper
import app.model.SecretCode
import app.model.Success
import app.consent.CodesRepository
import app.util.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import repository.CodesRepository as SecretCodeRepository

class CodeRepository(val context: Context, val dataSource: CodesRepository): SecretCodeRepository {
    /**
     * The Arabic asset when the app language (or, with none set, the device's) is Arabic.
     */
    private val codeQuery: CodeQuery
        get() {
            // The app's own first locale wins. When it is null, the first configuration locale is
            // used.
            val locale = AppCompatDelegate.getApplicationLocales()[0] ?: context.resources.configuration.locales[0]
            // Only the language part is compared, so a regional variant such as ar-EG also selects
            // ALTERNATIVE.
            return if (locale.language == "ar") CodeQuery.ALTERNATIVE else CodeQuery.DEFAULT
        }

    override fun getCategoryCodes(category: Short): Flow<AppResult<List<SecretCode>>> {
        // The language is fixed when the flow is built, not when it is collected, so loading and
        // the error handler see the same query.
        val query = codeQuery
        // The flow is cold, so nothing is read until it is collected. The collection then lasts as
        // long as the favourites flow keeps emitting.
        return flow<AppResult<List<SecretCode>>> { with(LoadCodesAction(query, this@CodeRepository, category)) { loadCodes() } }
            .catch { with(SerializationErrorHandler(query, category)) { handle(it) } }
    }

    /**
     * Codes of every category whose description holds [query], ignoring case.
     */
    override fun searchInCodes(query: String): Flow<AppResult<List<SecretCode>>> {
        val language = codeQuery
        return flow<AppResult<List<SecretCode>>> {
            // The asset is decoded once per collection, and only the favourite flags are
            // recomputed on each favourites emission.
            val items = readEntries(language)
            dataSource.observeCodes().collect { favorites ->
                val codes = items
                    .filter { it.description.contains(query, ignoreCase = true) }
                    .map { entry ->
                        // Marked when a stored row has the same category and code.
                        val favorite = favorites.any { it.category == entry.type && it.code == entry.code }
                        SecretCode(entry.type, entry.code, entry.description, favorite)
                    }
                emit(Success(codes))
            }
        }.catch { with(NamedErrorHandler(language, query)) { handle(it) } }
    }

    /**
     * Every stored row is a favourite.
     */
    override fun getFavoriteCodes(): Flow<AppResult<List<SecretCode>>> {
        // No asset is read here, so the stored descriptions are used as they are, whatever the
        // current language.
        return dataSource.observeCodes()
            .map<List<CodeMatch>, AppResult<List<SecretCode>>> { codes ->
                Success(codes.map { SecretCode(it.category, it.code, it.description, true) })
            }
            .catch {
                // After this terminal error emission the flow completes, so later changes to the
                // favourites are not delivered.
                Logger.log(it.localizedMessage)
                emit(ErrorWrapper(AppError.UNKNOWN))
            }
    }

    /**
     * Stores the code as a favourite. Any throwable from the call is logged and returned as
     * ErrorWrapper(UNKNOWN).
     */
    override suspend fun addCodeToFavorites(secretCode: SecretCode): AppResult<Unit> {
        return kotlin.runCatching {
            // Only category, code and description are stored, and the favourite flag is implied by
            // the row existing.
            dataSource.insert(CodeMatch(secretCode.category, secretCode.code, secretCode.description))
            Success(Unit)
        }.getOrElse {
            Logger.log(it.localizedMessage)
            ErrorWrapper(AppError.UNKNOWN)
        }
    }

    /**
     * Differs from addCodeToFavorites only in deleting the code instead of inserting it.
     */
    override suspend fun removeCodeFromFavorites(secretCode: SecretCode): AppResult<Unit> {
        return kotlin.runCatching {
            dataSource.delete(CodeMatch(secretCode.category, secretCode.code, secretCode.description))
            Success(Unit)
        }.getOrElse {
            Logger.log(it.localizedMessage)
            ErrorWrapper(AppError.UNKNOWN)
        }
    }

    /**
     * Deletes every stored row, with the same logging and UNKNOWN result as a single add or
     * remove.
     */
    override suspend fun clearAllFavoriteCodes(): AppResult<Unit> {
        return kotlin.runCatching {
            dataSource.deleteAll()
            Success(Unit)
        }.getOrElse {
            Logger.log(it.localizedMessage)
            ErrorWrapper(AppError.UNKNOWN)
        }
    }
}
