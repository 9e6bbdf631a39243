/*
 * Implements the favourite-codes access against a RoomDatabase. Writes go through
 * performSuspending on a writable connection inside a transaction. insert and delete bind a
 * CodeMatch to statements held by adapters built once in init, and deleteAll steps a plain DELETE.
 * getAll wraps its read in createFlow, which watches codes_table, so each change to that table
 * reruns the query and emits a new list. Every statement it prepares itself is closed in a finally
 * block.
 */
package dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.codes.match.CodeMatch
import kotlinx.coroutines.flow.Flow

public class CodesDao_Impl(
    __db: RoomDatabase,
) : CodesDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfCodeMatch: EntityInsertAdapter<CodeMatch>

    private val __deleteAdapterOfCodeMatch: EntityDeleteOrUpdateAdapter<CodeMatch>

    init {
        this.__db = __db
        this.__insertAdapterOfCodeMatch = object : EntityInsertAdapter<CodeMatch>() {
            // OR ABORT makes a second insert with the same category and code break the primary
            // key, so the statement fails and the error reaches the caller of insert.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `codes_table` (`category`,`code`,`description`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: CodeMatch) {
                // Placeholders are 1-based and follow the column list. The Short category is
                // widened to Long for binding.
                statement.bindLong(1, entity.category.toLong())
                statement.bindText(2, entity.code)
                statement.bindText(3, entity.description)
            }
        }
        // A row is found by its primary key, category and code.
        this.__deleteAdapterOfCodeMatch = object : EntityDeleteOrUpdateAdapter<CodeMatch>() {
            protected override fun createQuery(): String =
                "DELETE FROM `codes_table` WHERE `category` = ? AND `code` = ?"

            // Only the key columns are bound, so description plays no part. A CodeMatch with
            // another description still deletes the row that has the same category and code.
            protected override fun bind(statement: SQLiteStatement, entity: CodeMatch) {
                statement.bindLong(1, entity.category.toLong())
                statement.bindText(2, entity.code)
            }
        }
    }

    /**
     * The false and true flags ask for a writable connection and a transaction. An abort from the
     * adapter is not caught here.
     */
    public override suspend fun insert(code: CodeMatch): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfCodeMatch.insert(_connection, code)
    }

    /**
     * handle reports the number of affected rows, and that count is dropped here. Deleting a row
     * that does not exist changes nothing and raises no error.
     */
    public override suspend fun delete(code: CodeMatch): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfCodeMatch.handle(_connection, code)
    }

    /**
     * Emits the whole table again each time codes_table changes.
     */
    public override fun getAll(): Flow<List<CodeMatch>> {
        val _sql: String = "SELECT * FROM codes_table"
        // The flow is not run in a transaction. The table array names codes_table as the only
        // table whose changes trigger a new query and emission.
        return createFlow(__db, false, arrayOf("codes_table")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are looked up by name, so their order in the table does not matter.
                val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _result: MutableList<CodeMatch> = mutableListOf()
                while (_stmt.step()) {
                    // The integer column is read as Long and narrowed back to the Short that
                    // insert widened.
                    val _tmpCategory: Short = _stmt.getLong(_columnIndexOfCategory).toShort()
                    val _tmpCode: String = _stmt.getText(_columnIndexOfCode)
                    val _tmpDescription: String = _stmt.getText(_columnIndexOfDescription)
                    // Each row becomes one CodeMatch, in the order the query returns them.
                    _result.add(CodeMatch(_tmpCategory, _tmpCode, _tmpDescription))
                }
                // An empty table gives an empty list rather than no emission.
                _result
            } finally {
                // Closing in finally frees the statement even when a column lookup throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM codes_table"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step runs the DELETE. It returns no rows, so the result of step is not
                // used.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
