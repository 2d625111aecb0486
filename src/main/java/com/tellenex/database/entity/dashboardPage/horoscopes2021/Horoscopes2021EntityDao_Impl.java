/*
 * Reads and writes Horoscopes2021Entity rows through Room. Two insertion adapters and a shared
 * delete statement are built once in the constructor over the same RoomDatabase. The varargs
 * insert uses INSERT OR REPLACE, so a row with an existing key is overwritten, while the list
 * insert uses INSERT OR ABORT, so a key clash fails the statement. get returns at most one entity
 * for a sign, and deleteAll empties the table. Each write runs in its own transaction, and every
 * method first asserts it is not inside a suspending transaction.
 */
package com.tellenex.database.entity.dashboardPage.horoscopes2021;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class Horoscopes2021EntityDao_Impl implements Horoscopes2021EntityDao {
    private final RoomDatabase db;
    /**
     * Used only by the varargs insert.
     */
    private final EntityInsertionAdapter<Horoscopes2021Entity> insertionAdapterReplace;
    /**
     * Used only by the list insert.
     */
    private final EntityInsertionAdapter<Horoscopes2021Entity> insertionAdapterAbort;
    private final SharedSQLiteStatement deleteAllStatement;

    public Horoscopes2021EntityDao_Impl(final RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterReplace = new EntityInsertionAdapter<Horoscopes2021Entity>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Horoscopes2021Entity` (`id`,`sign`,`content`) VALUES (?,?,?)";
            }

            // Bind indexes 1, 2 and 3 follow the column list id, sign, content in the query; a
            // null id, sign or content is bound as SQL NULL rather than skipped.
            public void bind(SupportSQLiteStatement statement, Horoscopes2021Entity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }

                if (value.getSign() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getSign());
                }

                if (value.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getContent());
                }

            }
        };
        this.insertionAdapterAbort = new EntityInsertionAdapter<Horoscopes2021Entity>(__db) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `Horoscopes2021Entity` (`id`,`sign`,`content`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, Horoscopes2021Entity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }

                if (value.getSign() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getSign());
                }

                if (value.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getContent());
                }

            }
        };
        // The DELETE is compiled once and lent out through acquire; deleteAll hands it back with
        // release so later calls reuse it.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                String query = "DELETE FROM horoscopes2021entity";
                return query;
            }
        };
    }

    /**
     * Empty, because the bind and read code handles the Long, Integer and String columns directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }

    }

    @Override
    public Horoscopes2021Entity get(int sign) {
        // Ordering by id descending and reading only the first row picks the entity with the
        // highest id for that sign; e.g. rows with ids 3 and 7 for sign 2 yield the one with id 7,
        // and no matching row leaves _result null.
        final String _sql = "SELECT * FROM horoscopes2021entity WHERE sign=? ORDER BY id DESC";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sign);
        this.db.assertNotSuspendingTransaction();
        Horoscopes2021Entity _result = null;
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);

        try {
            // Column positions are looked up by name once, so the column order of SELECT * does
            // not matter; a missing column throws.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            if (_cursor.moveToFirst()) {
                Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }

                Integer _tmpSign = _cursor.isNull(_cursorIndexOfSign) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSign));
                String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }

                _result = new Horoscopes2021Entity(_tmpId, _tmpSign, _tmpContent);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    @Override
    public void insert(final Horoscopes2021Entity... horoscopes) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        try {
            this.insertionAdapterReplace.insert(horoscopes);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

    }

    @Override
    public void insert(final List<Horoscopes2021Entity> horoscopes) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        try {
            this.insertionAdapterAbort.insert(horoscopes);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

    }
}
