/*
 * Reads and writes rows of the horoscopes_content_lucky_day table through Room. Both insert paths
 * bind an entity's id, sign, month and content into an INSERT OR REPLACE statement. get maps the
 * first matching row back into a LuckyDaysEntity, and deleteAll empties the table. Each write runs
 * in its own transaction, which commits only if setTransactionSuccessful is reached before
 * endTransaction. The adapters and the delete statement are built once in the constructor and
 * shared by every later call on the instance.
 */
package com.tellenex.database.entity.dashboardPage.luckyDays;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import i2.j_2;
import i2.o_2;
import i2.p_2;

import java.util.Collections;
import java.util.List;

import k2.b_2;
import k2.c_2;

import l2.f_2;

public final class LuckyDaysEntityDao_Impl implements LuckyDaysEntityDao {
  private final RoomDatabase __db;

  private final j_2<LuckyDaysEntity> __insertionAdapterOfLuckyDaysEntity;

  private final j_2<LuckyDaysEntity> __insertionAdapterOfLuckyDaysEntity_1;

  private final p_2 __preparedStmtOfDeleteAll;

  public LuckyDaysEntityDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Fills positions 1 to 4 in the same order as the column list in createQuery. Each field has
    // its own null branch, so a null in one column is handled on its own.
    this.__insertionAdapterOfLuckyDaysEntity = new j_2<LuckyDaysEntity>(__db) {
      @Override
      public void bind(final f_2 statement, final LuckyDaysEntity entity) {
        if (entity.getId() == null) {
          statement.x(1);
        } else {
          statement.N(1, entity.getId());
        }
        if (entity.getSign() == null) {
          statement.x(2);
        } else {
          statement.N(2, entity.getSign());
        }
        if (entity.getMonth() == null) {
          statement.x(3);
        } else {
          statement.N(3, entity.getMonth());
        }
        if (entity.getContent() == null) {
          statement.x(4);
        } else {
          statement.r(4, entity.getContent());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `horoscopes_content_lucky_day` (`id`,`sign`,`month`,`content`) VALUES (?,?,?,?)";
      }
    };
    // Used by the List insert. As with the varargs insert, a row whose key already exists replaces
    // the stored row.
    this.__insertionAdapterOfLuckyDaysEntity_1 = new j_2<LuckyDaysEntity>(__db) {
      @Override
      public void bind(final f_2 statement, final LuckyDaysEntity entity) {
        if (entity.getId() == null) {
          statement.x(1);
        } else {
          statement.N(1, entity.getId());
        }
        if (entity.getSign() == null) {
          statement.x(2);
        } else {
          statement.N(2, entity.getSign());
        }
        if (entity.getMonth() == null) {
          statement.x(3);
        } else {
          statement.N(3, entity.getMonth());
        }
        if (entity.getContent() == null) {
          statement.x(4);
        } else {
          statement.r(4, entity.getContent());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `horoscopes_content_lucky_day` (`id`,`sign`,`month`,`content`) VALUES (?,?,?,?)";
      }
    };
    // Built once and reused; deleteAll acquires it for each call and must release it afterwards.
    this.__preparedStmtOfDeleteAll = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM horoscopes_content_lucky_day";
        return _query;
      }
    };
  }

  /**
   * Both insert overloads overwrite a stored row with the same key.
   */
  @Override
  public void insert(final LuckyDaysEntity... values) {
    // Checked before the transaction opens, so a call from inside a suspending transaction fails
    // before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLuckyDaysEntity.insert(values);
      // Reached only if every row was inserted without throwing. Otherwise endTransaction in
      // finally rolls back the whole call, so a batch is written completely or not at all.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<LuckyDaysEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLuckyDaysEntity_1.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LuckyDaysEntity get(final int sign, final int month) {
    // The argument count of 2 matches the two placeholders. Because of ORDER BY id DESC and
    // moveToFirst, the row with the largest id wins when several share a sign and month: rows with
    // ids 3 and 7 for sign 2, month 5 return id 7.
    final o_2 _statement = o_2.c("SELECT * FROM horoscopes_content_lucky_day WHERE sign=? AND month=? ORDER BY id DESC", 2);
    int _argIndex = 1;
    _statement.N(_argIndex, sign);
    _argIndex = 2;
    _statement.N(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.b(_cursor, "id");
      final int _cursorIndexOfSign = b_2.b(_cursor, "sign");
      final int _cursorIndexOfMonth = b_2.b(_cursor, "month");
      final int _cursorIndexOfContent = b_2.b(_cursor, "content");
      final LuckyDaysEntity _result;
      // A pair with no stored row yields null rather than an exception, so callers must handle a
      // missing result.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        // Each column is read behind a null check, so a stored NULL stays null in the entity
        // instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getInt(_cursorIndexOfSign);
        }
        final Integer _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result = new LuckyDaysEntity(_tmpId,_tmpSign,_tmpMonth,_tmpContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally, so the cursor is released even when mapping the row throws.
      _cursor.close();
      _statement.m();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally after it ends, so the
    // statement goes back to __preparedStmtOfDeleteAll even if the delete throws.
    final f_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.t();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
