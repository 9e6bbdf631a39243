/*
 * Declares the Room access to the favourite codes table: a Flow that reads every row, and suspend
 * calls that insert one row, delete one row or delete all rows.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.codes.match.CodeMatch
import kotlinx.coroutines.flow.Flow

/**
 * The favourite codes stored in `codes_table`.
 */
@Dao
interface CodesDao {
    @Query("SELECT * FROM codes_table")
    fun getAll(): Flow<List<CodeMatch>>

    @Insert
    suspend fun insert(code: CodeMatch)

    @Delete
    suspend fun delete(code: CodeMatch)

    @Query("DELETE FROM codes_table")
    suspend fun deleteAll()
}
