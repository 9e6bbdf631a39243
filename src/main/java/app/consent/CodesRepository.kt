package app.consent

import app.codes.match.CodeMatch
import kotlinx.coroutines.flow.Flow

/**
 * The local store of favourite codes.
 */
interface CodesRepository {
    fun observeCodes(): Flow<List<CodeMatch>>

    suspend fun insert(code: CodeMatch)

    suspend fun delete(code: CodeMatch)

    suspend fun deleteAll()
}
