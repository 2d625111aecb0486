/*
 * One function object that holds an integer, a string and a queryType, and runs the action the
 * type selects on the input. Seven cases run SQL on a Database: three updates and four single-row
 * lookups. The remaining case copies a PushMessage and touches no database. Each database case
 * prepares a statement, binds both stored arguments, steps it and closes it in finally. Lookups
 * build an entity from the first row, or return null when no row matches.
 */
package unnamed;

public final class DatabaseQuery implements ValueFunction {
    /**
     * Values 0 to 7 select the explicit cases. Any other byte, including a negative one, falls to
     * the default stop_reason update.
     */
    public final byte queryType;
    public final int numericArg;
    public final String stringArg;

    /**
     * The two constructors differ only in parameter order and store the same three fields, so call
     * sites can pass (int, String) or (String, int).
     */
    public DatabaseQuery(int numericArg, String stringArg, byte queryType) {
        this.queryType = queryType;
        this.numericArg = numericArg;
        this.stringArg = stringArg;
    }

    public DatabaseQuery(String stringArg, int numericArg, byte queryType) {
        this.queryType = queryType;
        this.stringArg = stringArg;
        this.numericArg = numericArg;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.queryType) {
                case 0: {
                    Database db = (Database) input;
                    // Sets the text of the comment whose id is numericArg to stringArg. A single
                    // step runs the update, and UnitResult is returned whether or not a row
                    // matched.
                    Cursor2 cursor = db.query("UPDATE article_comment SET text = ? WHERE id = ?");
                    try {
                        cursor.bindString(1, this.stringArg);
                        cursor.bindLong(2, (long) this.numericArg);
                        cursor.step();
                    } finally {
                        // Closing in finally frees the statement even when binding or stepping
                        // throws.
                        cursor.close();
                    }
                    return UnitResult.INSTANCE;
                }
                case 1: {
                    // The input here is a PushMessage, not a Database. The copy takes numericArg
                    // and stringArg as its first two values and a read status of 2.
                    PushMessage message = (PushMessage) input;
                    Integer readStatus = 2;
                    return PushMessage.copy(message, this.numericArg, this.stringArg, null, null, null, null, null, readStatus, null, 6140);
                }
                case 2: {
                    Database db = (Database) input;
                    // Reads only the first row of an id-descending result, so the match with the
                    // highest id wins. For example, if ids 3 and 7 match the month and language,
                    // the record for id 7 is returned. Every column may be null and maps to a null
                    // field.
                    Cursor2 cursor = db.query("SELECT * FROM holostoihodlunientity WHERE month=? AND language=? ORDER BY id DESC");
                    try {
                        cursor.bindLong(1, (long) this.numericArg);
                        cursor.bindString(2, this.stringArg);
                        // Columns are found by name, so the column order of SELECT * does not
                        // matter.
                        int colId = CursorUtils.columnIndex(cursor, "id");
                        int colLanguage = CursorUtils.columnIndex(cursor, "language");
                        int colMonth = CursorUtils.columnIndex(cursor, "month");
                        int colContent = CursorUtils.columnIndex(cursor, "content");
                        if (cursor.step()) {
                            Long id = cursor.isNull(colId) ? null : cursor.getLong(colId);
                            String language = cursor.isNull(colLanguage) ? null : cursor.getText(colLanguage);
                            // The month is stored as a long and narrowed to int.
                            Integer month = cursor.isNull(colMonth) ? null : (int) cursor.getLong(colMonth);
                            String content = cursor.isNull(colContent) ? null : cursor.getText(colContent);
                            return new HoroscopeRecord(id, language, month, content);
                        }
                        return null;
                    } finally {
                        cursor.close();
                    }
                }
                case 3: {
                    Database db = (Database) input;
                    // numericArg is bound to both id and fileId, so a stored row matches through
                    // either column. For example, 42 matches id=42 or fileId=42 in the given
                    // language. With no ORDER BY, if several rows match, the first one the
                    // database yields is returned.
                    Cursor2 cursor = db.query("SELECT * FROM palmistry_results WHERE (id=? OR fileId=?) AND language=?");
                    try {
                        long id = (long) this.numericArg;
                        cursor.bindLong(1, id);
                        cursor.bindLong(2, id);
                        cursor.bindString(3, this.stringArg);
                        int colId = CursorUtils.columnIndex(cursor, "id");
                        int colLanguage = CursorUtils.columnIndex(cursor, "language");
                        int colFileId = CursorUtils.columnIndex(cursor, "fileId");
                        int colPoints = CursorUtils.columnIndex(cursor, "points");
                        int colResult = CursorUtils.columnIndex(cursor, "result");
                        if (cursor.step()) {
                            // Unlike case 2, this case has no null checks, and values are read
                            // straight from the row.
                            long resultId = cursor.getLong(colId);
                            String language = cursor.getText(colLanguage);
                            int fileId = (int) cursor.getLong(colFileId);
                            String points = cursor.getText(colPoints);
                            String result = cursor.getText(colResult);
                            return new PalmistryResult(resultId, language, fileId, points, result);
                        }
                        return null;
                    } finally {
                        cursor.close();
                    }
                }
                case 4: {
                    Database db = (Database) input;
                    // The language placeholder comes first here, so stringArg is bound at index 1
                    // and numericArg at index 2.
                    Cursor2 cursor = db.query("SELECT * FROM research_topics WHERE language=? AND id=?");
                    try {
                        cursor.bindString(1, this.stringArg);
                        cursor.bindLong(2, (long) this.numericArg);
                        int colId = CursorUtils.columnIndex(cursor, "id");
                        int colLanguage = CursorUtils.columnIndex(cursor, "language");
                        int colCategory = CursorUtils.columnIndex(cursor, "category");
                        int colContent = CursorUtils.columnIndex(cursor, "content");
                        if (cursor.step()) {
                            long id = cursor.getLong(colId);
                            String language = cursor.getText(colLanguage);
                            String category = cursor.getText(colCategory);
                            String content = cursor.getText(colContent);
                            return new ResearchTopic(id, language, category, content);
                        }
                        return null;
                    } finally {
                        cursor.close();
                    }
                }
                case 5: {
                    Database db = (Database) input;
                    // Looks up the system id for a work spec id (stringArg) and generation
                    // (numericArg). Generation and system id are narrowed from long to int.
                    Cursor2 cursor = db.query("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
                    try {
                        cursor.bindString(1, this.stringArg);
                        cursor.bindLong(2, (long) this.numericArg);
                        int colWorkSpecId = CursorUtils.columnIndex(cursor, "work_spec_id");
                        int colGeneration = CursorUtils.columnIndex(cursor, "generation");
                        int colSystemId = CursorUtils.columnIndex(cursor, "system_id");
                        if (cursor.step()) {
                            String workSpecId = cursor.getText(colWorkSpecId);
                            int generation = (int) cursor.getLong(colGeneration);
                            int systemId = (int) cursor.getLong(colSystemId);
                            return new SystemIdInfo(workSpecId, generation, systemId);
                        }
                        return null;
                    } finally {
                        cursor.close();
                    }
                }
                case 6: {
                    Database db = (Database) input;
                    // Finds a tarot card by cardId (numericArg) and language (stringArg), and
                    // reads its six columns into a TarotCard.
                    Cursor2 cursor = db.query("SELECT * FROM tarot WHERE cardId=? AND language=?");
                    try {
                        cursor.bindLong(1, (long) this.numericArg);
                        cursor.bindString(2, this.stringArg);
                        int colCardId = CursorUtils.columnIndex(cursor, "cardId");
                        int colLanguage = CursorUtils.columnIndex(cursor, "language");
                        int colName = CursorUtils.columnIndex(cursor, "name");
                        int colUrl = CursorUtils.columnIndex(cursor, "url");
                        int colPreview = CursorUtils.columnIndex(cursor, "preview");
                        int colDescription = CursorUtils.columnIndex(cursor, "description");
                        if (cursor.step()) {
                            int cardId = (int) cursor.getLong(colCardId);
                            String language = cursor.getText(colLanguage);
                            String name = cursor.getText(colName);
                            String url = cursor.getText(colUrl);
                            String preview = cursor.getText(colPreview);
                            String description = cursor.getText(colDescription);
                            return new TarotCard(cardId, language, name, url, preview, description);
                        }
                        return null;
                    } finally {
                        cursor.close();
                    }
                }
                case 7: {
                    Database db = (Database) input;
                    // Sets next_schedule_time_override to Long.MAX_VALUE for the spec id in
                    // stringArg. The update applies only when the stored override generation
                    // equals numericArg.
                    Cursor2 cursor = db.query("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                    try {
                        cursor.bindString(1, this.stringArg);
                        cursor.bindLong(2, (long) this.numericArg);
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return UnitResult.INSTANCE;
                }
                default: {
                    Database db = (Database) input;
                    // Writes numericArg as the stop_reason of the work spec whose id is stringArg.
                    Cursor2 cursor = db.query("UPDATE workspec SET stop_reason=? WHERE id=?");
                    try {
                        cursor.bindLong(1, (long) this.numericArg);
                        cursor.bindString(2, this.stringArg);
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return UnitResult.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves unwrapped. The throw keyword here only
            // satisfies the return requirement, because sneakyThrow itself always throws.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from the statement API without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is what gets
        // thrown.
        throw (T) thrown;
    }
}
