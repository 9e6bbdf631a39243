package app.db.migration

import androidx.room.driver.SupportSQLiteConnection
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

class DropSettingsMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // Plain DROP TABLE with no IF EXISTS, so this migration requires `settings` to exist or
        // SQLite raises an error.
        connection.execSQL("DROP TABLE `settings`")
        // Only the SupportSQLite driver wraps a SupportSQLiteDatabase; other connections skip
        // onPostMigrate.
        if (connection is SupportSQLiteConnection) {
            onPostMigrate(connection.db)
        }
    }

    private fun onPostMigrate(db: SupportSQLiteDatabase) {
        // No further steps are needed on the underlying database after the table is dropped.
    }
}
