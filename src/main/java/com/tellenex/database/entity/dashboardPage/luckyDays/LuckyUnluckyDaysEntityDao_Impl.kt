/*
 * Implements the lucky/unlucky days DAO on a RoomDatabase: the array insert goes through the
 * replace adapter, the list insert through the abort adapter, and deleteAll through one shared
 * prepared DELETE. Each write runs in a transaction that commits only when
 * setTransactionSuccessful is reached, so a failing batch is rolled back whole. Both lookups bind
 * sign, month and language to a pooled query, read at most the first row of the id-descending
 * result into an entity, and close the cursor and release the query in finally.
 */
package com.tellenex.database.entity.dashboardPage.luckyDays


import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement



import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable
import androidx.room.CoroutinesRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query


@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class LuckyUnluckyDaysEntityDao_Impl(
  private val __db: RoomDatabase
) : LuckyUnluckyDaysEntityDao {
  /**
   * Writes with INSERT OR REPLACE; used only by the array overload of insert.
   */
  private val __insertionAdapterOfLuckyUnluckyDaysEntity: EntityInsertionAdapter<LuckyUnluckyDaysEntity>

  /**
   * Writes with INSERT OR ABORT; used only by the list overload of insert.
   */
  private val __insertionAdapterOfLuckyUnluckyDaysEntity_1: EntityInsertionAdapter<LuckyUnluckyDaysEntity>

  /**
   * Compiled DELETE reused across deleteAll calls; each use must pair acquire with release.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  /**
   * Both adapters and the delete statement are created once per DAO instance and reused by every
   * call.
   */
  init {
    this.__insertionAdapterOfLuckyUnluckyDaysEntity = LuckyUnluckyDaysEntityReplaceAdapter(__db)

    this.__insertionAdapterOfLuckyUnluckyDaysEntity_1 = LuckyUnluckyDaysEntityAbortAdapter(__db)

    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        return "DELETE FROM LuckyUnluckyDays"
      }
    }
  }

  /**
   * All array elements go in one transaction, and a later element with the same id replaces an
   * earlier one: ids 5, 5 and 6 leave two rows.
   */
  public override suspend fun insert(luckyDaysEntity: Array<LuckyUnluckyDaysEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Without reaching setTransactionSuccessful before endTransaction, every row written in this
      // call is rolled back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfLuckyUnluckyDaysEntity.insert(luckyDaysEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * With a new id 4 followed by an existing id 2, row 4 is inserted, then 2 throws,
   * setTransactionSuccessful is skipped and endTransaction rolls row 4 back.
   */
  public override suspend fun insert(luckyDaysEntity: List<LuckyUnluckyDaysEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfLuckyUnluckyDaysEntity_1.insert(luckyDaysEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Acquired before the transaction and released in the outer finally, so the shared statement
      // is returned even if the delete or the commit throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * Finds the lucky entry with the highest id matching all three arguments, or null when none
   * does.
   */
  public override suspend fun getLucky(
    language: String,
    sign: String,
    month: Int,
  ): LuckyUnluckyDaysEntity? {
    // Rows with a null language never satisfy language=?, so they are never returned here.
    val _sql: String =
        "SELECT * FROM LuckyUnluckyDays WHERE sign=? AND month=? AND type='lucky' AND language=? ORDER BY id DESC"
    // Pooled query object sized for three arguments; it has to be released once the cursor is
    // done.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    // Arguments bind in placeholder order sign, month, language, which differs from the method's
    // parameter order.
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, sign)
    _argIndex = 2
    _statement.bindLong(_argIndex, month.toLong())
    _argIndex = 3
    _statement.bindString(_argIndex, language)
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled; false
    // runs the read without a transaction.
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<LuckyUnluckyDaysEntity?> {
      public override fun call(): LuckyUnluckyDaysEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Columns are located by name, so the order of SELECT * does not matter; a renamed or
          // missing column throws here.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfSign: Int = getColumnIndexOrThrow(_cursor, "sign")
          val _cursorIndexOfMonth: Int = getColumnIndexOrThrow(_cursor, "month")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _result: LuckyUnluckyDaysEntity?
          if (_cursor.moveToFirst()) {
            // Nullable columns are checked with isNull first so a SQL NULL becomes a Kotlin null
            // explicitly.
            val _tmpId: Long?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId)
            }
            val _tmpLanguage: String?
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage)
            }
            val _tmpSign: String
            // Sign, month and type are read without a null check because the entity declares them
            // non-null.
            _tmpSign = _cursor.getString(_cursorIndexOfSign)
            val _tmpMonth: Int
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth)
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            val _tmpType: String
            _tmpType = _cursor.getString(_cursorIndexOfType)
            _result = LuckyUnluckyDaysEntity(_tmpId,_tmpLanguage,_tmpSign,_tmpMonth,_tmpContent,_tmpType)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor closes before the query goes back to the pool, on both the result and the
          // exception path.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same steps as getLucky, except the SQL fixes type to 'unlucky'.
   */
  public override suspend fun getUnlucky(
    language: String,
    sign: String,
    month: Int,
  ): LuckyUnluckyDaysEntity? {
    val _sql: String =
        "SELECT * FROM LuckyUnluckyDays WHERE sign=? AND month=? AND type='unlucky' AND language=? ORDER BY id DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, sign)
    _argIndex = 2
    _statement.bindLong(_argIndex, month.toLong())
    _argIndex = 3
    _statement.bindString(_argIndex, language)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<LuckyUnluckyDaysEntity?> {
      public override fun call(): LuckyUnluckyDaysEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfSign: Int = getColumnIndexOrThrow(_cursor, "sign")
          val _cursorIndexOfMonth: Int = getColumnIndexOrThrow(_cursor, "month")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _result: LuckyUnluckyDaysEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId)
            }
            val _tmpLanguage: String?
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage)
            }
            val _tmpSign: String
            _tmpSign = _cursor.getString(_cursorIndexOfSign)
            val _tmpMonth: Int
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth)
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            val _tmpType: String
            _tmpType = _cursor.getString(_cursorIndexOfType)
            _result = LuckyUnluckyDaysEntity(_tmpId,_tmpLanguage,_tmpSign,_tmpMonth,_tmpContent,_tmpType)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Empty because every column maps directly to a String, Int or Long without a type converter.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
