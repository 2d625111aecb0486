/*
 * Runs one of three parameterized SQL lookups against the Database passed to invoke and maps the
 * first matching row into an entity. The kind byte fixed at construction picks the query: 0 reads
 * calendarsentity into a CalendarEntry, while 1 and every other value read LuckyUnluckyDays rows
 * of type lucky or unlucky into a LuckyDay. The sign, month and language fields are bound as the
 * three query arguments in that order. Each statement is closed in a finally block before the
 * result leaves, and any throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

public final class DayQueryFunction implements ValueFunction {

    /**
     * Selects the query in invoke: 0 for calendarsentity, 1 for lucky days, and every other value,
     * including negative bytes, for unlucky days.
     */
    public final byte kind;
    /**
     * Bound to the first placeholder, which is the ctype column for kind 0 and the sign column for
     * the other kinds.
     */
    public final String sign;
    /**
     * Bound with bindLong to the month placeholder; the int widens to long without loss.
     */
    public final int month;
    public final String language;

    public DayQueryFunction(String sign, int month, String language, final byte kind) {
        this.kind = kind;
        this.sign = sign;
        this.month = month;
        this.language = language;
    }

    @Override
    public final Object invoke(final Object value) {
        try {
            switch (kind) {
                case 0:
                    Database _connection = (Database) value;
                    // Sorting by id descending makes the first row the one with the highest id, so
                    // if rows with ids 3 and 7 both match, only id 7 is returned.
                    final String _sql = "SELECT * FROM calendarsentity WHERE ctype=? AND month=? AND language=? ORDER BY id DESC";
                    Cursor2 _stmt = _connection.query(_sql);
                    try {
                        // Placeholder indices are 1-based and follow the order of the ? marks:
                        // ctype or sign, then month, then language.
                        int _argIndex = 1;
                        _stmt.bindString(_argIndex, sign);
                        _argIndex = 2;
                        _stmt.bindLong(_argIndex, month);
                        _argIndex = 3;
                        _stmt.bindString(_argIndex, language);
                        // Columns are located by name rather than by position, so the mapping
                        // holds whatever column order SELECT * yields.
                        final int _cursorIndexOfId = CursorUtils.getColumnIndex(_stmt, "id");
                        final int _cursorIndexOfLanguage = CursorUtils.getColumnIndex(_stmt, "language");
                        final int _cursorIndexOfCtype = CursorUtils.getColumnIndex(_stmt, "ctype");
                        final int _cursorIndexOfMonth = CursorUtils.getColumnIndex(_stmt, "month");
                        final int _cursorIndexOfContent = CursorUtils.getColumnIndex(_stmt, "content");
                        final CalendarEntry _result;
                        // Only the first row is read; any further matching rows are ignored.
                        if (_stmt.moveToFirst()) {
                            final Long _tmpId;
                            // Each nullable column is checked for SQL NULL first so the matching
                            // field receives Java null.
                            if (_stmt.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _stmt.getLong(_cursorIndexOfId);
                            }
                            final String _tmpLanguage;
                            if (_stmt.isNull(_cursorIndexOfLanguage)) {
                                _tmpLanguage = null;
                            } else {
                                _tmpLanguage = _stmt.getString(_cursorIndexOfLanguage);
                            }
                            final String _tmpCtype;
                            if (_stmt.isNull(_cursorIndexOfCtype)) {
                                _tmpCtype = null;
                            } else {
                                _tmpCtype = _stmt.getString(_cursorIndexOfCtype);
                            }
                            final Integer _tmpMonth;
                            if (_stmt.isNull(_cursorIndexOfMonth)) {
                                _tmpMonth = null;
                            } else {
                                // The stored integer is read as a long and narrowed to int; a
                                // value outside int range would wrap.
                                _tmpMonth = (int) (_stmt.getLong(_cursorIndexOfMonth));
                            }
                            final String _tmpContent;
                            if (_stmt.isNull(_cursorIndexOfContent)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = _stmt.getString(_cursorIndexOfContent);
                            }
                            _result = new CalendarEntry(_tmpId,_tmpLanguage,_tmpCtype,_tmpMonth,_tmpContent);
                        } else {
                            // An empty result set yields null rather than an exception.
                            _result = null;
                        }
                        return _result;
                    } finally {
                        // Closing in finally releases the statement both on the normal return and
                        // on any exception during binding or reading.
                        _stmt.close();
                    }

                case 1:
                    _connection = (Database) value;
                    // The type filter is a fixed literal, so only the three bound arguments vary
                    // between calls.
                    final String _sql_2 = "SELECT * FROM LuckyUnluckyDays WHERE sign=? AND month=? AND type='lucky' AND language=? ORDER BY id DESC";
                    _stmt = _connection.query(_sql_2);
                    try {
                        int _argIndex = 1;
                        _stmt.bindString(_argIndex, sign);
                        _argIndex = 2;
                        _stmt.bindLong(_argIndex, month);
                        _argIndex = 3;
                        _stmt.bindString(_argIndex, language);
                        final int _cursorIndexOfId = CursorUtils.getColumnIndex(_stmt, "id");
                        final int _cursorIndexOfLanguage = CursorUtils.getColumnIndex(_stmt, "language");
                        final int _cursorIndexOfSign = CursorUtils.getColumnIndex(_stmt, "sign");
                        final int _cursorIndexOfMonth = CursorUtils.getColumnIndex(_stmt, "month");
                        final int _cursorIndexOfContent = CursorUtils.getColumnIndex(_stmt, "content");
                        final int _cursorIndexOfType = CursorUtils.getColumnIndex(_stmt, "type");
                        final LuckyDay _result;
                        if (_stmt.moveToFirst()) {
                            final Long _tmpId;
                            if (_stmt.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _stmt.getLong(_cursorIndexOfId);
                            }
                            final String _tmpLanguage;
                            if (_stmt.isNull(_cursorIndexOfLanguage)) {
                                _tmpLanguage = null;
                            } else {
                                _tmpLanguage = _stmt.getString(_cursorIndexOfLanguage);
                            }
                            final String _tmpSign;
                            // Unlike language and content, sign is read without a NULL check and
                            // goes straight into the LuckyDay constructor.
                            _tmpSign = _stmt.getString(_cursorIndexOfSign);
                            final int _tmpMonth;
                            // Month is read into a primitive int with no NULL check, narrowed from
                            // long as in the calendar branch.
                            _tmpMonth = (int) (_stmt.getLong(_cursorIndexOfMonth));
                            final String _tmpContent;
                            if (_stmt.isNull(_cursorIndexOfContent)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = _stmt.getString(_cursorIndexOfContent);
                            }
                            final String _tmpType;
                            // Type is read without a NULL check; the WHERE clause already
                            // restricts it to lucky.
                            _tmpType = _stmt.getString(_cursorIndexOfType);
                            _result = new LuckyDay(_tmpId,_tmpLanguage,_tmpSign,_tmpMonth,_tmpContent,_tmpType);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                // Reached for every kind other than 0 and 1; it repeats the lucky branch with
                // type='unlucky'.
                default:
                    _connection = (Database) value;
                    final String _sql_4 = "SELECT * FROM LuckyUnluckyDays WHERE sign=? AND month=? AND type='unlucky' AND language=? ORDER BY id DESC";
                    _stmt = _connection.query(_sql_4);
                    try {
                        int _argIndex = 1;
                        _stmt.bindString(_argIndex, sign);
                        _argIndex = 2;
                        _stmt.bindLong(_argIndex, month);
                        _argIndex = 3;
                        _stmt.bindString(_argIndex, language);
                        final int _cursorIndexOfId = CursorUtils.getColumnIndex(_stmt, "id");
                        final int _cursorIndexOfLanguage = CursorUtils.getColumnIndex(_stmt, "language");
                        final int _cursorIndexOfSign = CursorUtils.getColumnIndex(_stmt, "sign");
                        final int _cursorIndexOfMonth = CursorUtils.getColumnIndex(_stmt, "month");
                        final int _cursorIndexOfContent = CursorUtils.getColumnIndex(_stmt, "content");
                        final int _cursorIndexOfType = CursorUtils.getColumnIndex(_stmt, "type");
                        final LuckyDay _result;
                        if (_stmt.moveToFirst()) {
                            final Long _tmpId;
                            if (_stmt.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _stmt.getLong(_cursorIndexOfId);
                            }
                            final String _tmpLanguage;
                            if (_stmt.isNull(_cursorIndexOfLanguage)) {
                                _tmpLanguage = null;
                            } else {
                                _tmpLanguage = _stmt.getString(_cursorIndexOfLanguage);
                            }
                            final String _tmpSign;
                            _tmpSign = _stmt.getString(_cursorIndexOfSign);
                            final int _tmpMonth;
                            _tmpMonth = (int) (_stmt.getLong(_cursorIndexOfMonth));
                            final String _tmpContent;
                            if (_stmt.isNull(_cursorIndexOfContent)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = _stmt.getString(_cursorIndexOfContent);
                            }
                            final String _tmpType;
                            _tmpType = _stmt.getString(_cursorIndexOfType);
                            _result = new LuckyDay(_tmpId,_tmpLanguage,_tmpSign,_tmpMonth,_tmpContent,_tmpType);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
            }
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing it unchanged lets checked exceptions from the
            // database layer leave invoke, which declares none, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
