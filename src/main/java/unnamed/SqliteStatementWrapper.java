/*
 * Exposes an Android SQLiteProgram through SqlStatement, passing close, each bind call and
 * clearBindings straight to the wrapped program with the same index and value.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteStatementWrapper implements SqlStatement {
    public final SQLiteProgram program;

    public SqliteStatementWrapper(final SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void close() {
        this.program.close();
    }

    @Override
    public final void bindString(final int n, final String value) {
        // A null string fails here with a NullPointerException before it reaches SQLite; bindNull
        // is the way to bind a SQL NULL.
        value.getClass();
        this.program.bindString(n, value);
    }

    @Override
    public final void bindDouble(final int i, final double value) {
        this.program.bindDouble(i, value);
    }

    @Override
    public final void bindLong(final int i, final long value) {
        // Indexes pass through unchanged, so they follow SQLite's 1-based parameter numbering.
        this.program.bindLong(i, value);
    }

    @Override
    public final void bindNull(final int i) {
        this.program.bindNull(i);
    }

    @Override
    public final void clearBindings() {
        this.program.clearBindings();
    }

    @Override
    public final void bindBlob(final int i, final byte[] value) {
        this.program.bindBlob(i, value);
    }
}
