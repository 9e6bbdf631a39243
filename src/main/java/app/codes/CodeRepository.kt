package app.codes

import android.content.Context
import app.consent.CodesRepositoryImpl
import app.codes.dao.CodeMatchCallable
import app.codes.dao.CodesDaoImpl
import app.codes.match.CodeMatch
import app.model.ErrorKind
import app.model.ErrorWrapper
import app.model.SecretCode
import app.model.Success
import app.repository.CodesRepository
import app.repository.SecretCodeRepository
import app.util.Logger

class CodeRepository(val context: Context, val dataSource: CodesRepository): SecretCodeRepository {
    /**
     * Any throwable from the casts or the call is logged and returned as ErrorWrapper(UNKNOWN).
     */
    override suspend fun resolveCode(secretCode: SecretCode): Any {
        return kotlin.runCatching {
            // Both casts must hold, or the ClassCastException lands in getOrElse.
            val dao = (dataSource as CodesRepositoryImpl).codesDao as CodesDaoImpl
            c4.a_2.P(dao.db, false, true, CodeMatchCallable(dao, CodeMatch(secretCode.type, secretCode.code, secretCode.description), 1))
            Success(Unit)
        }.getOrElse {
            Logger.log(it.localizedMessage)
            ErrorWrapper(ErrorKind.UNKNOWN)
        }
    }

    /**
     * Differs from resolveCode only in passing 0, not 1, to CodeMatchCallable.
     */
    override suspend fun queryCode(secretCode: SecretCode): Any {
        return kotlin.runCatching {
            val dao = (dataSource as CodesRepositoryImpl).codesDao as CodesDaoImpl
            c4.a_2.P(dao.db, false, true, CodeMatchCallable(dao, CodeMatch(secretCode.type, secretCode.code, secretCode.description), 0))
            Success(Unit)
        }.getOrElse {
            Logger.log(it.localizedMessage)
            ErrorWrapper(ErrorKind.UNKNOWN)
        }
    }
}
