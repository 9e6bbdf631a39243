package statement;

import sqlite.Statement;

import support.ErrorReporter;

import database.Database;

/**
 * Holds the owning database and the SQL text. Operations guarded by checkNotClosed fail once
 * closed is true.
 */
public abstract class AbstractStatement implements Statement {
    public final Database database;
    public boolean closed;
    public final String sql;

    public AbstractStatement(Database database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    @Override
    public void close() {
        checkNotClosed();
    }

    /**
     * Once closed is true, every guarded call fails through the reporter with code 21.
     */
    public final void checkNotClosed() {
        if (closed) {
            ErrorReporter.report(21, "statement is closed");
            // report() does not return
            throw null;
        }
    }

    @Override
    public boolean firstColumnAsBoolean() {
        // Any nonzero value in column 0 counts as true, so -1 and 2 both give true.
        return getLong(0) != 0;
    }

    @Override
    public void reset() {
        checkNotClosed();
    }
}
