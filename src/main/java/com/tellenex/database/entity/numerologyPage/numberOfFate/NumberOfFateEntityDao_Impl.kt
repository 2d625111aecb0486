/*
 * Runs the SQL behind NumberOfFateEntityDao against one RoomDatabase. The constructor builds an
 * insertion adapter and a shared DELETE statement, which are held for the object's lifetime and
 * reused across calls. Each suspend method hands a Callable to CoroutinesRoom.execute. The write
 * methods wrap their work in beginTransaction, setTransactionSuccessful and endTransaction, so a
 * thrown error rolls the work back. get binds its arguments before the Callable runs, reads at
 * most one row from the cursor, and frees the cursor and the query in a finally block.
 */
package com.tellenex.database.entity.numerologyPage.numberOfFate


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


@Suppress("UNCHECKED_CAST")
public class NumberOfFateEntityDao_Impl(
  __db: RoomDatabase,
) : NumberOfFateEntityDao {
  private val __db: RoomDatabase

  /**
   * Compiles the INSERT once and binds each entity in turn, so a batch of n entities runs the same
   * statement n times.
   */
  private val __insertionAdapterOfNumberOfFateEntity: EntityInsertionAdapter<NumberOfFateEntity>

  /**
   * One compiled DELETE that deleteAll borrows with acquire and hands back with release.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfNumberOfFateEntity = object : EntityInsertionAdapter<NumberOfFateEntity>(__db) {
      // With ABORT, a row whose id already exists makes SQLite throw, and the transaction in
      // insert then rolls back the whole batch.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `NumberOfFateEntity` (`id`,`language`,`day`,`month`,`year`,`content`) VALUES (?,?,?,?,?,?)"

      // Parameter positions 1 to 6 follow the column order in createQuery; reordering one without
      // the other stores values in the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement, entity: NumberOfFateEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id)
        }
        if (entity.language == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.language)
        }
        if (entity.day == null) {
          statement.bindNull(3)
        } else {
          // Int fields are widened to Long because the statement binds integers only as 64-bit
          // values.
          statement.bindLong(3, entity.day.toLong())
        }
        if (entity.month == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.month.toLong())
        }
        if (entity.year == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.year.toLong())
        }
        if (entity.content == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.content)
        }
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM numberoffateentity"
    }
  }

  /**
   * Either every entity in the array is stored or none is: if any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back. An empty array commits an
   * empty transaction.
   */
  public override suspend fun insert(numberOfFateEntity: Array<NumberOfFateEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfNumberOfFateEntity.insert(numberOfFateEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same all-or-nothing batch as the array overload, taking a List.
   */
  public override suspend fun insert(numberOfFateEntity: List<NumberOfFateEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfNumberOfFateEntity.insert(numberOfFateEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Borrows the shared compiled DELETE instead of compiling a new one for each call.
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
        // Hands the statement back even when the delete throws, so later deleteAll calls can reuse
        // it.
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  public override suspend fun get(
    language: String,
    day: Int,
    month: Int,
    year: Int,
  ): NumberOfFateEntity? {
    // The placeholders are bound in text order: day, month, year, then language.
    val _sql: String = "SELECT * FROM numberoffateentity WHERE day=? AND month=? AND year=? AND language=? ORDER BY id DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    // For example, get("en", 7, 3, 1990) binds 7, 3, 1990 and then "en" to positions 1 to 4.
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, day.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, month.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, year.toLong())
    _argIndex = 4
    // Takes the language as the fourth argument and yields the signal that cancels the query.
    _statement.bindString(_argIndex, language)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    // The false flag opens no transaction for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<NumberOfFateEntity?> {
      public override fun call(): NumberOfFateEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Column positions are looked up by name, and a missing column throws instead of reading
          // the wrong one.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfDay: Int = getColumnIndexOrThrow(_cursor, "day")
          val _cursorIndexOfMonth: Int = getColumnIndexOrThrow(_cursor, "month")
          val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_cursor, "year")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          // Only the first row is mapped, and with id descending that is the newest match; any
          // other rows are ignored.
          val _result: NumberOfFateEntity?
          if (_cursor.moveToFirst()) {
            // Each column is checked for SQL NULL first, so a stored NULL day becomes day = null
            // rather than the entity's default of 1.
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
            val _tmpDay: Int?
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay)
            }
            val _tmpMonth: Int?
            if (_cursor.isNull(_cursorIndexOfMonth)) {
              _tmpMonth = null
            } else {
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth)
            }
            val _tmpYear: Int?
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear)
            }
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            _result = NumberOfFateEntity(
                id = _tmpId,
                language = _tmpLanguage,
                day = _tmpDay,
                month = _tmpMonth,
                year = _tmpYear,
                content = _tmpContent,
            )
          } else {
            // A query with no matching row returns null, not an exception.
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed and the pooled query released on every exit, including a throw
          // during mapping.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * The list is empty because every column maps to Long, Int or String without a type converter.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
