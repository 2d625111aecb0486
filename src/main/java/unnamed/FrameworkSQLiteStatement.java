/*
 * Wraps an Android SQLiteStatement as the app's statement type, keeping the same statement in the
 * base wrapper and in a field.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class FrameworkSQLiteStatement extends SqliteStatementWrapper implements SqlStatement {
    public final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
