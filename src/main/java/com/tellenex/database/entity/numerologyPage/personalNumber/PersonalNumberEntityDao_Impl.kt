/*
 * Implements the DAO against a RoomDatabase by binding SQL parameters and mapping cursor rows to
 * entities. The constructor builds one insertion adapter and one shared DELETE statement, and
 * every later call reuses them. Each suspend method wraps its work in a Callable for
 * CoroutinesRoom.execute, with writes flagged as transactional and the read given a cancellation
 * signal. Writes begin a transaction, mark it successful only after the statement completes, and
 * end it in finally, so any failure rolls back.
 */
package com.tellenex.database.entity.numerologyPage.personalNumber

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

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PersonalNumberEntityDao_Impl(
  __db: RoomDatabase,
) : PersonalNumberEntityDao {
  private val __db: RoomDatabase

  /**
   * Both insert overloads use this adapter, which turns each entity into one row of the INSERT
   * below.
   */
  private val __insertionAdapterOfPersonalNumberEntity: EntityInsertionAdapter<PersonalNumberEntity>

  /**
   * Must be acquired before use and released afterwards so the compiled statement can be handed
   * out again.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfPersonalNumberEntity = object :
        EntityInsertionAdapter<PersonalNumberEntity>(__db) {
      // With OR ABORT, a conflicting id makes the statement throw; insert then never marks its
      // transaction successful, so the whole batch rolls back.
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `PersonalNumberEntity` (`id`,`language`,`day`,`month`,`year`,`content`) VALUES (?,?,?,?,?,?)"

      // Fields bind to placeholders 1 to 6 in column order; each null field binds SQL NULL, and
      // Int fields are widened to Long for integer binding.
      public override fun bind(statement: SupportSQLiteStatement,
          entity: PersonalNumberEntity) {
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
      public override fun createQuery(): String = "DELETE FROM personalnumberentity"
    }
  }

  /**
   * Passing true makes CoroutinesRoom run the Callable on Room's transaction dispatcher.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          // Skipping this on failure makes endTransaction roll back, leaving the table unchanged.
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Runs even if the delete throws, returning the statement for the next deleteAll call.
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * An empty array still opens and commits a transaction, inserting nothing.
   */
  public override suspend fun insert(personalNumberEntity: Array<PersonalNumberEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // All rows share one transaction, so a failure on the third row also discards the first
        // two.
        __insertionAdapterOfPersonalNumberEntity.insert(personalNumberEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(personalNumberEntity: List<PersonalNumberEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPersonalNumberEntity.insert(personalNumberEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun get(
    language: String,
    day: Int,
    month: Int,
    year: Int,
  ): PersonalNumberEntity? {
    // Placeholders are positional: day, month and year take indexes 1 to 3 and language takes 4,
    // matching the bind calls below.
    val _sql: String =
        "SELECT * FROM personalnumberentity WHERE day=? AND month=? AND year=? AND language=? ORDER BY id DESC"
    // Pooled query sized for 4 arguments; released in the finally once the cursor is closed.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, day.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, month.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, year.toLong())
    _argIndex = 4
    _statement.bindString(_argIndex, language)
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PersonalNumberEntity?> {
      public override fun call(): PersonalNumberEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Indexes are found by column name, so the column order of SELECT * does not matter; a
          // missing column throws.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfDay: Int = getColumnIndexOrThrow(_cursor, "day")
          val _cursorIndexOfMonth: Int = getColumnIndexOrThrow(_cursor, "month")
          val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_cursor, "year")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _result: PersonalNumberEntity?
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
            _result = PersonalNumberEntity(_tmpId,_tmpLanguage,_tmpDay,_tmpMonth,_tmpYear,_tmpContent)
          } else {
            // No matching row gives null rather than an exception.
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed before its query object goes back to the pool.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Every field is a Long, Int or String stored as is, so no type converters are listed.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
