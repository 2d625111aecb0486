/*
 * Runs one update on a workspec row through the Database passed to invoke, using the timestamp and
 * id it was built with. Kind 0 sets schedule_requested_at and returns the changed row count as an
 * Integer. Any other kind sets last_enqueue_time. Each statement is closed in a finally block,
 * even if binding or stepping throws.
 */
package unnamed;

public final class WorkSpecUpdater implements ValueFunction {
    public final byte kind;
    public final long timestamp;
    public final String workSpecId;

    public WorkSpecUpdater(long j, String str, byte b) {
        this.kind = b;
        this.timestamp = j;
        this.workSpecId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            String str = this.workSpecId;
            long j = this.timestamp;
            Database db = (Database) obj;
            switch (i) {
                case 0:
                    Cursor2 prepare = db.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changes;
                    try {
                        // Parameters are 1-based: 1 is the timestamp and 2 is the id.
                        prepare.bindLong(1, j);
                        prepare.bindText(2, str);
                        prepare.step();
                        // The count is read after step and before close, and then boxed as the
                        // result.
                        changes = DbUtils.changedRows(db);
                    } finally {
                        prepare.close();
                    }
                    return Integer.valueOf(changes);
                default:
                    Cursor2 prepare2 = db.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        prepare2.bindLong(1, j);
                        prepare2.bindText(2, str);
                        prepare2.step();
                    } finally {
                        prepare2.close();
                    }
                    return cd8.a;
            }
        } catch (Throwable th) {
            // Any failure, checked or not, is thrown on unchanged rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared as returning RuntimeException only so callers can write throw sneakyThrow(...);
        // it never returns, and the unchecked cast lets a checked throwable through without a
        // throws clause.
        throw (T) thrown;
    }
}
