package app.codes

import app.model.CodeQuery
import app.model.ErrorKind
import app.model.ErrorWrapper
import app.util.Logger
import kotlinx.coroutines.flow.FlowCollector

class SerializationErrorHandler(private val query: CodeQuery, private val type: Short) {
    /**
     * Logs the failure with the query, then reports it downstream as a SERIALIZATION error instead
     * of rethrowing.
     */
    suspend fun FlowCollector<Any?>.handle(e: Throwable) {
        Logger.log(e.localizedMessage, query.toString())
        emit(ErrorWrapper(ErrorKind.SERIALIZATION))
    }
}
