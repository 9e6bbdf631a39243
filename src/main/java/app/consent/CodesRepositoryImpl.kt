package app.consent

import app.codes.match.CodeMatch
import dao.CodesDao
import kotlinx.coroutines.flow.Flow

class CodesRepositoryImpl constructor(
    private val codesDao: CodesDao
) : CodesRepository {
    /**
     * Room's observed `SELECT * FROM codes_table`: emits again after each change of the table.
     */
    override fun observeCodes(): Flow<List<CodeMatch>> {
        return codesDao.getAll()
    }

    override suspend fun insert(code: CodeMatch) = codesDao.insert(code)

    override suspend fun delete(code: CodeMatch) = codesDao.delete(code)

    override suspend fun deleteAll() = codesDao.deleteAll()
}
