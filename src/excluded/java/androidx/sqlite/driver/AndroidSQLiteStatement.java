/*
 * Base for statements bound to an Android SQLiteDatabase and one SQL string; subclasses supply the
 * column readers, and the closed flag is checked through checkNotClosed.
 */
package androidx.sqlite.driver;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLite;

import android.database.sqlite.SQLiteDatabase;

public abstract class AndroidSQLiteStatement implements SQLiteStatement {
    public final SQLiteDatabase database;
    public boolean closed;
    public final String sql;

    public AndroidSQLiteStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    @Override
    public void close() {
        // Only checks the flag; this base method does not set closed itself.
        checkNotClosed();
    }

    /**
     * Once closed is true, every guarded call fails through throwSQLiteException with code 21.
     */
    public final void checkNotClosed() {
        if (closed) {
            SQLite.throwSQLiteException(21, "statement is closed");
            // throwSQLiteException() does not return
            throw null;
        }
    }

    @Override
    public boolean firstColumnAsBoolean() {
        // Reads column 0 as a long, so any nonzero value maps to true; for example 5 gives true
        // and 0 gives false.
        return getLong(0) != 0;
    }

    @Override
    public void reset() {
        checkNotClosed();
    }
}
