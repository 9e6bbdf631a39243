package app.consent

import androidx.room.l0_2
import app.consent.db.CodesDao
import app.consent.db.CodesDaoImpl
import app.lambdas.ValueMapper
import kotlinx.coroutines.flow.Flow

class CodesRepositoryImpl constructor(
    private val codesDao: CodesDao
) : CodesRepository {
    /**
     * The cast requires codesDao to be a CodesDaoImpl, otherwise ClassCastException is thrown.
     */
    fun observeCodes(): Flow<List<CodeEntity>> {
        return l0_2.r((codesDao as CodesDaoImpl).db, arrayOf("codes_table"), ValueMapper(12))
    }
}
