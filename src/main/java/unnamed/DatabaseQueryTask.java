/*
 * Runs one of seven read queries against a Database, chosen by queryType, with firstArg and
 * secondArg bound as the two text parameters. invoke casts its argument to Database, prepares the
 * statement, binds both values, looks up column indexes by name, and then maps rows into entity
 * objects. Each branch closes its statement in a finally block, whether it returns a result,
 * returns null or throws. The message and compatibility branches return lists of every matching
 * row. The other branches read only the first row of a query ordered by id descending, which is
 * the row with the highest id.
 */
package unnamed;

import java.util.ArrayList;

public final class DatabaseQueryTask implements ValueFunction {
    /**
     * Bound to the first ? of every query. It is the lower createTime bound for messages, the
     * input for compatibility, the src for the dream book, and the name for the name-based tables.
     */
    public final String firstArg;
    /**
     * Bound to the second ? of every query. It is the upper createTime bound for messages and the
     * language for every other query.
     */
    public final String secondArg;
    /**
     * Selects the branch in invoke. Values 0 to 5 match the constants below, and any other value
     * falls to the numberofpersonentity query.
     */
    public final byte queryType;

    /**
     * Branch selectors for queryType, used directly as case labels. Every unlisted value takes the
     * default branch.
     */
    private static final byte Q_MESSAGES     = 0;
    private static final byte Q_COMPATIBILITY = 1;
    private static final byte Q_DREAM        = 2;
    private static final byte Q_LETTERS_NAME = 3;
    private static final byte Q_MEANING      = 4;
    private static final byte Q_NUMBER       = 5;

    /**
     * Arguments are stored as given, and nothing is validated until invoke runs.
     */
    public DatabaseQueryTask(String str, String str2, byte b) {
        this.queryType = b;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case returns or throws from inside its try block, so no case falls through to the
        // next.
        switch (this.queryType) {
            case Q_MESSAGES:
                // Throws ClassCastException if the argument is not a Database.
                Database database = (Database) obj;
                // getClass works as a null check: a null database throws NullPointerException
                // before any statement is prepared.
                database.getClass();
                String str = this.firstArg;
                String str2 = this.secondArg;
                // Both bounds are inclusive and bound as text, so rows match according to the
                // database's comparison of createTime against those two strings.
                String str3 = "SELECT * FROM chat_messages WHERE createTime >= ? AND createTime <= ?";
                Cursor2 prepareStatement = database.prepareStatement(str3);
                try {
                    // Parameter indexes are 1-based, so 1 is the first ? and 2 is the second.
                    prepareStatement.bindText(1, str);
                    prepareStatement.bindText(2, str2);
                    // Indexes are resolved once by column name before stepping, so the row loop
                    // reads by index and does not depend on the table's column order.
                    int columnIndex = CursorUtils.getColumnIndex(prepareStatement, "id");
                    int columnIndex2 = CursorUtils.getColumnIndex(prepareStatement, "chatId");
                    int columnIndex3 = CursorUtils.getColumnIndex(prepareStatement, "createTime");
                    int columnIndex4 = CursorUtils.getColumnIndex(prepareStatement, "senderId");
                    int columnIndex5 = CursorUtils.getColumnIndex(prepareStatement, "text");
                    int columnIndex6 = CursorUtils.getColumnIndex(prepareStatement, "files");
                    int columnIndex7 = CursorUtils.getColumnIndex(prepareStatement, "avatar");
                    int columnIndex8 = CursorUtils.getColumnIndex(prepareStatement, "randomId");
                    int columnIndex9 = CursorUtils.getColumnIndex(prepareStatement, "systemId");
                    int columnIndex10 = CursorUtils.getColumnIndex(prepareStatement, "meta");
                    int columnIndex11 = CursorUtils.getColumnIndex(prepareStatement, "status");
                    int columnIndex12 = CursorUtils.getColumnIndex(prepareStatement, "isRead");
                    // A new list is built on every call, so results are never shared between
                    // invocations.
                    ArrayList arrayList = new ArrayList();
                    // Each step advances to the next matching row. The loop ends when step returns
                    // false, which leaves an empty list when nothing matches.
                    while (prepareStatement.step()) {
                        // Integer columns are read as long and narrowed with an int cast that
                        // keeps the low 32 bits, so 4294967297 becomes 1.
                        int id = (int) prepareStatement.getLong(columnIndex);
                        int int2 = (int) prepareStatement.getLong(columnIndex2);
                        // createTime is read as text, matching the text bounds bound above.
                        String text = prepareStatement.getText(columnIndex3);
                        int int3 = (int) prepareStatement.getLong(columnIndex4);
                        String text2 = prepareStatement.getText(columnIndex5);
                        String text3 = prepareStatement.getText(columnIndex6);
                        int int4 = (int) prepareStatement.getLong(columnIndex7);
                        String randomId;
                        // Only randomId, systemId, meta and status are checked for SQL NULL and
                        // mapped to Java null. The other columns are read directly.
                        if (prepareStatement.isNull(columnIndex8)) {
                            randomId = null;
                        } else {
                            randomId = prepareStatement.getText(columnIndex8);
                        }
                        Integer num;
                        if (prepareStatement.isNull(columnIndex9)) {
                            num = null;
                        } else {
                            // systemId and status become boxed Integer values so that NULL stays
                            // distinct from 0.
                            num = Integer.valueOf((int) prepareStatement.getLong(columnIndex9));
                        }
                        String str4;
                        if (prepareStatement.isNull(columnIndex10)) {
                            str4 = null;
                        } else {
                            str4 = prepareStatement.getText(columnIndex10);
                        }
                        Integer num2;
                        if (prepareStatement.isNull(columnIndex11)) {
                            num2 = null;
                        } else {
                            num2 = Integer.valueOf((int) prepareStatement.getLong(columnIndex11));
                        }
                        boolean z;
                        // isRead is stored as a number: 0 maps to false, and any other value, such
                        // as 1 or 2, maps to true.
                        if (((int) prepareStatement.getLong(columnIndex12)) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        // Constructor argument order follows the column reads above: id, chatId,
                        // createTime, senderId, text, files, avatar, randomId, systemId, meta,
                        // status, isRead.
                        arrayList.add(new MessageEntity(id, int2, text, int3, text2, text3, int4, randomId, num, str4, num2, z));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even when a column lookup or row
                    // read throws.
                    prepareStatement.close();
                }
            case Q_COMPATIBILITY:
                Database database2 = (Database) obj;
                database2.getClass();
                String str5 = this.firstArg;
                String str6 = this.secondArg;
                // Matches on exact input and language. Unlike the message query there is no
                // ordering clause, so the list is in whatever order the database returns.
                String str7 = "SELECT * FROM compatibility_results WHERE input=? AND language=?";
                Cursor2 prepareStatement2 = database2.prepareStatement(str7);
                try {
                    // input fills the first ? and language the second, following the order of the
                    // WHERE clause.
                    prepareStatement2.bindText(1, str5);
                    prepareStatement2.bindText(2, str6);
                    int columnIndex13 = CursorUtils.getColumnIndex(prepareStatement2, "id");
                    int columnIndex14 = CursorUtils.getColumnIndex(prepareStatement2, "language");
                    int columnIndex15 = CursorUtils.getColumnIndex(prepareStatement2, "input");
                    int columnIndex16 = CursorUtils.getColumnIndex(prepareStatement2, "content");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepareStatement2.step()) {
                        // There are no NULL checks here: each row passes id, language, input and
                        // content straight to CompatibilityResultEntity.
                        arrayList2.add(new CompatibilityResultEntity(prepareStatement2.getLong(columnIndex13), prepareStatement2.getText(columnIndex14), prepareStatement2.getText(columnIndex15), prepareStatement2.getText(columnIndex16)));
                    }
                    return arrayList2;
                } finally {
                    // Closes the statement on the normal return and on any failure while reading.
                    prepareStatement2.close();
                }
            case Q_DREAM:
                Database database3 = (Database) obj;
                database3.getClass();
                String str8 = this.firstArg;
                String str9 = this.secondArg;
                // ORDER BY id DESC puts the highest id first, and only that first row is read.
                String str10 = "SELECT * FROM dreambookentity WHERE src=? AND language=? ORDER BY id DESC";
                Cursor2 prepareStatement3 = database3.prepareStatement(str10);
                try {
                    prepareStatement3.bindText(1, str8);
                    prepareStatement3.bindText(2, str9);
                    int columnIndex17 = CursorUtils.getColumnIndex(prepareStatement3, "id");
                    int columnIndex18 = CursorUtils.getColumnIndex(prepareStatement3, "language");
                    int columnIndex19 = CursorUtils.getColumnIndex(prepareStatement3, "src");
                    int columnIndex20 = CursorUtils.getColumnIndex(prepareStatement3, "content");
                    // A single step decides the outcome: if a row exists it is mapped and
                    // returned, and if not, the exception below is thrown.
                    if (prepareStatement3.step()) {
                        Long id;
                        // Every column here goes through isNull, so the entity can carry a null
                        // id, language, src or content.
                        if (prepareStatement3.isNull(columnIndex17)) {
                            id = null;
                        } else {
                            // A boxed Long keeps a NULL id as null instead of 0.
                            id = Long.valueOf(prepareStatement3.getLong(columnIndex17));
                        }
                        String language;
                        if (prepareStatement3.isNull(columnIndex18)) {
                            language = null;
                        } else {
                            language = prepareStatement3.getText(columnIndex18);
                        }
                        String src;
                        if (prepareStatement3.isNull(columnIndex19)) {
                            src = null;
                        } else {
                            src = prepareStatement3.getText(columnIndex19);
                        }
                        String content;
                        if (prepareStatement3.isNull(columnIndex20)) {
                            content = null;
                        } else {
                            content = prepareStatement3.getText(columnIndex20);
                        }
                        return new DreambookEntity(id, language, src, content);
                    }
                    // Unlike the name-based branches, an empty result here throws instead of
                    // returning null. The finally block still closes the statement.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.tellenex.database.entity.dashboardPage.dreambook.DreambookEntity'.");
                } finally {
                    prepareStatement3.close();
                }
            case Q_LETTERS_NAME:
                Database database4 = (Database) obj;
                database4.getClass();
                String str13 = this.firstArg;
                String str14 = this.secondArg;
                // Same shape as the dream book query but keyed by name. Any matching rows after
                // the first are ignored.
                String str15 = "SELECT * FROM lettersofnameentity WHERE name=? AND language=? ORDER BY id DESC";
                Cursor2 prepareStatement4 = database4.prepareStatement(str15);
                try {
                    prepareStatement4.bindText(1, str13);
                    prepareStatement4.bindText(2, str14);
                    int columnIndex21 = CursorUtils.getColumnIndex(prepareStatement4, "id");
                    int columnIndex22 = CursorUtils.getColumnIndex(prepareStatement4, "language");
                    int columnIndex23 = CursorUtils.getColumnIndex(prepareStatement4, "name");
                    int columnIndex24 = CursorUtils.getColumnIndex(prepareStatement4, "content");
                    // Steps only once; a true result maps the row with the highest id.
                    if (prepareStatement4.step()) {
                        Long id;
                        if (prepareStatement4.isNull(columnIndex21)) {
                            id = null;
                        } else {
                            id = Long.valueOf(prepareStatement4.getLong(columnIndex21));
                        }
                        String language;
                        if (prepareStatement4.isNull(columnIndex22)) {
                            language = null;
                        } else {
                            language = prepareStatement4.getText(columnIndex22);
                        }
                        String name;
                        if (prepareStatement4.isNull(columnIndex23)) {
                            name = null;
                        } else {
                            name = prepareStatement4.getText(columnIndex23);
                        }
                        String content;
                        if (prepareStatement4.isNull(columnIndex24)) {
                            content = null;
                        } else {
                            content = prepareStatement4.getText(columnIndex24);
                        }
                        // Fields that were NULL in the row arrive as null in LettersOfNameEntity.
                        return new LettersOfNameEntity(id, language, name, content);
                    }
                    // No match yields null, so callers of this branch must handle a missing
                    // entity.
                    return null;
                } finally {
                    prepareStatement4.close();
                }
            case Q_MEANING:
                Database database5 = (Database) obj;
                database5.getClass();
                String str19 = this.firstArg;
                String str20 = this.secondArg;
                // Meaning-of-name lookup: returns the row with the highest id for the given name
                // and language, or null when none match.
                String str21 = "SELECT * FROM meaningofnameentity WHERE name=? AND language=? ORDER BY id DESC";
                Cursor2 prepareStatement5 = database5.prepareStatement(str21);
                try {
                    // Name and language are bound in the order they appear in the WHERE clause.
                    prepareStatement5.bindText(1, str19);
                    prepareStatement5.bindText(2, str20);
                    int columnIndex25 = CursorUtils.getColumnIndex(prepareStatement5, "id");
                    int columnIndex26 = CursorUtils.getColumnIndex(prepareStatement5, "language");
                    int columnIndex27 = CursorUtils.getColumnIndex(prepareStatement5, "name");
                    int columnIndex28 = CursorUtils.getColumnIndex(prepareStatement5, "content");
                    if (prepareStatement5.step()) {
                        Long id;
                        if (prepareStatement5.isNull(columnIndex25)) {
                            id = null;
                        } else {
                            id = Long.valueOf(prepareStatement5.getLong(columnIndex25));
                        }
                        String language;
                        if (prepareStatement5.isNull(columnIndex26)) {
                            language = null;
                        } else {
                            language = prepareStatement5.getText(columnIndex26);
                        }
                        String name;
                        if (prepareStatement5.isNull(columnIndex27)) {
                            name = null;
                        } else {
                            name = prepareStatement5.getText(columnIndex27);
                        }
                        String content;
                        if (prepareStatement5.isNull(columnIndex28)) {
                            content = null;
                        } else {
                            content = prepareStatement5.getText(columnIndex28);
                        }
                        // Maps the same four columns as the other name-based branches into
                        // MeaningOfNameEntity.
                        return new MeaningOfNameEntity(id, language, name, content);
                    }
                    return null;
                } finally {
                    prepareStatement5.close();
                }
            case Q_NUMBER:
                Database database6 = (Database) obj;
                database6.getClass();
                String str25 = this.firstArg;
                String str26 = this.secondArg;
                // Number-of-name lookup with the same first-row-or-null behaviour.
                String str27 = "SELECT * FROM numberofnameentity WHERE name=? AND language=? ORDER BY id DESC";
                Cursor2 prepareStatement6 = database6.prepareStatement(str27);
                try {
                    prepareStatement6.bindText(1, str25);
                    prepareStatement6.bindText(2, str26);
                    int columnIndex29 = CursorUtils.getColumnIndex(prepareStatement6, "id");
                    int columnIndex30 = CursorUtils.getColumnIndex(prepareStatement6, "language");
                    int columnIndex31 = CursorUtils.getColumnIndex(prepareStatement6, "name");
                    int columnIndex32 = CursorUtils.getColumnIndex(prepareStatement6, "content");
                    if (prepareStatement6.step()) {
                        Long id;
                        if (prepareStatement6.isNull(columnIndex29)) {
                            id = null;
                        } else {
                            id = Long.valueOf(prepareStatement6.getLong(columnIndex29));
                        }
                        String language;
                        if (prepareStatement6.isNull(columnIndex30)) {
                            language = null;
                        } else {
                            language = prepareStatement6.getText(columnIndex30);
                        }
                        String name;
                        if (prepareStatement6.isNull(columnIndex31)) {
                            name = null;
                        } else {
                            name = prepareStatement6.getText(columnIndex31);
                        }
                        String content;
                        if (prepareStatement6.isNull(columnIndex32)) {
                            content = null;
                        } else {
                            content = prepareStatement6.getText(columnIndex32);
                        }
                        // Rows from this branch become NumberOfNameEntity objects built from the
                        // same four columns.
                        return new NumberOfNameEntity(id, language, name, content);
                    }
                    return null;
                } finally {
                    prepareStatement6.close();
                }
            // Reached for any queryType outside 0 to 5, such as 6 or -1. It queries
            // numberofpersonentity with the first-row-or-null behaviour.
            default:
                Database database7 = (Database) obj;
                database7.getClass();
                String str31 = this.firstArg;
                String str32 = this.secondArg;
                String str33 = "SELECT * FROM numberofpersonentity WHERE name=? AND language=? ORDER BY id DESC";
                Cursor2 prepareStatement7 = database7.prepareStatement(str33);
                try {
                    prepareStatement7.bindText(1, str31);
                    prepareStatement7.bindText(2, str32);
                    int columnIndex33 = CursorUtils.getColumnIndex(prepareStatement7, "id");
                    int columnIndex34 = CursorUtils.getColumnIndex(prepareStatement7, "language");
                    int columnIndex35 = CursorUtils.getColumnIndex(prepareStatement7, "name");
                    int columnIndex36 = CursorUtils.getColumnIndex(prepareStatement7, "content");
                    if (prepareStatement7.step()) {
                        Long id;
                        if (prepareStatement7.isNull(columnIndex33)) {
                            id = null;
                        } else {
                            id = Long.valueOf(prepareStatement7.getLong(columnIndex33));
                        }
                        String language;
                        if (prepareStatement7.isNull(columnIndex34)) {
                            language = null;
                        } else {
                            language = prepareStatement7.getText(columnIndex34);
                        }
                        String name;
                        if (prepareStatement7.isNull(columnIndex35)) {
                            name = null;
                        } else {
                            name = prepareStatement7.getText(columnIndex35);
                        }
                        String content;
                        if (prepareStatement7.isNull(columnIndex36)) {
                            content = null;
                        } else {
                            content = prepareStatement7.getText(columnIndex36);
                        }
                        // Builds NumberOfPersonEntity from the first row, whose name and language
                        // matched the bound arguments in the WHERE clause.
                        return new NumberOfPersonEntity(id, language, name, content);
                    }
                    // An empty result returns null here as well.
                    return null;
                } finally {
                    prepareStatement7.close();
                }
        }
    }
}
