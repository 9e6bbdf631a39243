/*
 * Catch step for category loads: it logs the error message with the CodeQuery, then emits one
 * SERIALIZATION error, whatever actually failed upstream.
 */
package app.codes

import app.model.AppError
import app.model.AppResult
import app.model.CodeQuery
import app.model.ErrorWrapper
import app.model.SecretCode
import app.util.Logger
import kotlinx.coroutines.flow.FlowCollector

class SerializationErrorHandler(private val query: CodeQuery, private val type: Short) {
    suspend fun FlowCollector<AppResult<List<SecretCode>>>.handle(e: Throwable) {
        Logger.log(e.localizedMessage, query.toString())
        emit(ErrorWrapper(AppError.SERIALIZATION))
    }
}
