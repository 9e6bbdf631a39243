/*
 * Catch step for code searches: it logs the CodeQuery's name with the error message, then emits
 * one SERIALIZATION error, whatever kind of throwable arrived.
 */
package app.codes

import app.model.AppError
import app.model.AppResult
import app.model.CodeQuery
import app.model.ErrorWrapper
import app.model.SecretCode
import app.util.Logger
import kotlinx.coroutines.flow.FlowCollector

class NamedErrorHandler(private val query: CodeQuery, private val name: String) {
    suspend fun FlowCollector<AppResult<List<SecretCode>>>.handle(e: Throwable) {
        Logger.log(query.name, e.localizedMessage)
        emit(ErrorWrapper(AppError.SERIALIZATION))
    }
}
