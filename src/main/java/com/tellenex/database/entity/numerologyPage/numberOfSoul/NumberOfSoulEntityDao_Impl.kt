/*
 * Implements NumberOfSoulEntityDao on a RoomDatabase. Inserts bind each entity's six fields into
 * one cached INSERT statement. deleteAll reuses a shared compiled DELETE. get binds four arguments
 * into a pooled query and maps the first cursor row back into an entity. Writes go through
 * CoroutinesRoom.execute inside an explicit transaction, so a batch either commits fully or rolls
 * back, while the read runs without a transaction and with a cancellation signal. The insertion
 * adapter and the delete statement are built once in init and shared by every call on this
 * instance.
 */
package com.tellenex.database.entity.numerologyPage.numberOfSoul

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class NumberOfSoulEntityDao_Impl(
  __db: RoomDatabase,
) : NumberOfSoulEntityDao {
  private val __db: RoomDatabase

  /**
   * Holds the compiled INSERT that both insert overloads use, binding one row for each element.
   */
  private val __insertionAdapterOfNumberOfSoulEntity: EntityInsertionAdapter<NumberOfSoulEntity>

  /**
   * Pooled DELETE statement: each deleteAll acquires it and must release it so that later calls
   * can reuse the same compiled statement.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfNumberOfSoulEntity = object :
        EntityInsertionAdapter<NumberOfSoulEntity>(__db) {
      // OR ABORT makes a constraint failure, such as an id that already exists, throw and undo the
      // statement; insert then skips setTransactionSuccessful, so the whole batch rolls back.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `NumberOfSoulEntity` (`id`,`language`,`day`,`month`,`year`,`content`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: NumberOfSoulEntity) {
        // Positions are 1-based and follow the column order in createQuery. A null id binds SQL
        // NULL, so SQLite assigns the next row id for the autoGenerate key.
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
          // Int fields are widened to Long because SQLite integer binding takes 64-bit values.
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
      public override fun createQuery(): String = "DELETE FROM numberofsoulentity"
    }
  }

  /**
   * Passing true runs the callable as a write transaction. setTransactionSuccessful is reached
   * only after every element is inserted, so any exception makes endTransaction roll back all rows
   * of the list.
   */
  public override suspend fun insert(numberOfSoulEntity: List<NumberOfSoulEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfNumberOfSoulEntity.insert(numberOfSoulEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transactional path as the List overload, taking an array instead.
   */
  public override suspend fun insert(numberOfSoulEntity: Array<NumberOfSoulEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfNumberOfSoulEntity.insert(numberOfSoulEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // Acquired before the transaction and released in the outer finally, so the shared statement
      // goes back to the pool even if the delete or the commit throws.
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

  public override suspend fun get(
    language: String,
    day: Int,
    month: Int,
    year: Int,
  ): NumberOfSoulEntity? {
    // Binding is by position: placeholders 1 to 3 take day, month and year, and placeholder 4
    // takes language, which follows the WHERE order rather than the parameter order.
    val _sql: String =
        "SELECT * FROM numberofsoulentity WHERE day=? AND month=? AND year=? AND language=? ORDER BY id DESC"
    val _statement: RoomSQLiteQuery = acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, day.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, month.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, year.toLong())
    _argIndex = 4
    _statement.bindString(_argIndex, language)
    // The signal lets cancellation of the calling coroutine cancel the running query; false means
    // no transaction is opened for this read.
    val _cancellationSignal: CancellationSignal = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<NumberOfSoulEntity?> {
      public override fun call(): NumberOfSoulEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indexes are looked up by name on each call, and a missing column throws rather than
          // reading the wrong field.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfDay: Int = getColumnIndexOrThrow(_cursor, "day")
          val _cursorIndexOfMonth: Int = getColumnIndexOrThrow(_cursor, "month")
          val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_cursor, "year")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _result: NumberOfSoulEntity?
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
            _result = NumberOfSoulEntity(_tmpId,_tmpLanguage,_tmpDay,_tmpMonth,_tmpYear,_tmpContent)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled query happen on every path, including when
          // a column lookup throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * The empty list says this DAO needs no type converters, because every field maps directly to
     * an SQLite integer or text column.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
