// InvalidationTracker.internalInit, called in onOpen, is internal to Room.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.migration

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.dallelia.androidcodes.core.data.local.db.AppDatabase_Impl

/**
 * Room opens the database through this delegate as schema version 3; the first hash passed here is
 * the same string that createAllTables writes into room_master_table, so a fresh install stores a
 * matching identity.
 */
class CodesDatabaseCallback(private val database: AppDatabase_Impl) : RoomOpenDelegate(3,"d0ab4fc31fd9bd6eb1c87be452b917bf", "df70828890bf1226ba747921a65042ef") {
    override fun onCreate(connection: SQLiteConnection) {
        // Called when the database is first created; nothing to do here.
    }

    override fun createAllTables(connection: SQLiteConnection) {
        // The composite key lets one code value repeat across categories while each (category,
        // code) pair stays unique; every column is NOT NULL, matching the notNull flags
        // onValidateSchema expects.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `codes_table` (`category` INTEGER NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`category`, `code`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 with INSERT OR REPLACE keeps a single row, so running this again
        // overwrites the hash instead of adding a row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)" + " VALUES(42, 'd0ab4fc31fd9bd6eb1c87be452b917bf')")
    }

    /**
     * Only codes_table is dropped; room_master_table and its stored hash stay in place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `codes_table`")
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Hooks the invalidation tracker to this connection so table changes can be tracked; this
        // internal call is why the file suppresses visibility checks.
        database.invalidationTracker.internalInit(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Called before migrations execute to perform preparation steps.
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
        // Called after migrations execute; nothing to do here.
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsCodesTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The fourth argument is the column's primary key position: category 1 and code 2 follow
        // PRIMARY KEY(category, code), while description's 0 keeps it outside the key.
        _columnsCodesTable.put("category", TableInfo.Column("category", "INTEGER", true, 1, null, 1))
        _columnsCodesTable.put("code", TableInfo.Column("code", "TEXT", true, 2, null, 1))
        _columnsCodesTable.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        val _foreignKeysCodesTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCodesTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCodesTable: TableInfo = TableInfo("codes_table", _columnsCodesTable, _foreignKeysCodesTable, _indicesCodesTable)
        val _existingCodesTable: TableInfo = TableInfo.read(connection, "codes_table")
        // Equality covers columns, foreign keys and indices, so any drift from the CREATE
        // statement, such as a changed type or key order, fails with both schemas in the message.
        if (!_infoCodesTable.equals(_existingCodesTable)) {
            return RoomOpenDelegate.ValidationResult(false, "codes_table(com.dallelia.androidcodes.core.data.local.db.entity.CodeEntity).\n"
                    + " Expected:\n" + _infoCodesTable + "\n"
                    + " Found:\n" + _existingCodesTable)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }

}
