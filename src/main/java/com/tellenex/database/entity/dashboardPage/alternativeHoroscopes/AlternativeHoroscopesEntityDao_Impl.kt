/*
 * Implements the horoscope DAO on a RoomDatabase: each suspend method wraps its SQL in a Callable
 * and passes it to CoroutinesRoom.execute to run. Writes pass true as the transaction flag and
 * also open their own transaction, which commits only if the statement returns without throwing.
 * The insert adapter and the delete statement are built once in init and reused. get takes a
 * pooled query on each call and releases it along with its cursor.
 */
package com.tellenex.database.entity.dashboardPage.alternativeHoroscopes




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
public class AlternativeHoroscopesEntityDao_Impl(
  __db: RoomDatabase,
) : AlternativeHoroscopesEntityDao {
  /**
   * Database that every statement and transaction runs against, shared with the adapter and
   * statement built in init.
   */
  private val __db: RoomDatabase

  /**
   * Prepares and binds the INSERT OR ABORT statement, and both insert overloads share it.
   */
  private val __insertionAdapterOfAlternativeHoroscopesEntity:
      EntityInsertionAdapter<AlternativeHoroscopesEntity>

  /**
   * Reusable DELETE statement, so each acquire must be paired with a release.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfAlternativeHoroscopesEntity = object :
        EntityInsertionAdapter<AlternativeHoroscopesEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `AlternativeHoroscopesEntity` (`id`,`language`,`day`,`month`,`year`,`content`) VALUES (?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: AlternativeHoroscopesEntity) {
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
          // Int fields are widened because integers are bound as Long, so day 5 is bound as 5L.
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
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM alternativehoroscopesentity"
        return _query
      }
    }
  }

  /**
   * The inner begin, setTransactionSuccessful and end calls mean the delete is kept only if
   * executeUpdateDelete returns normally.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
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
        // Release sits in the outer finally so the shared statement is returned even when the
        // transaction throws.
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  public override suspend fun get(
    language: String,
    day: Int,
    month: Int,
    year: Int,
  ): AlternativeHoroscopesEntity? {
    val _sql: String =
        "SELECT * FROM alternativehoroscopesentity WHERE day=? AND month=? AND year=? AND language=? ORDER BY id DESC"
    // Pooled query sized for four placeholders, released in the cursor's finally block.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex: Int = 1
    // Placeholders are numbered from 1 in SQL order: day, month, year, then language.
    _statement.bindLong(_argIndex, day.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, month.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, year.toLong())
    // Binds the language to the fourth argument and creates the cancellation signal
    _statement.bindString(4, language)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    // false marks a read, so no transaction is opened.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<AlternativeHoroscopesEntity?> {
      public override fun call(): AlternativeHoroscopesEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Indexes are looked up by column name, so the column order of SELECT * does not matter,
          // and a missing column throws.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfDay: Int = getColumnIndexOrThrow(_cursor, "day")
          val _cursorIndexOfMonth: Int = getColumnIndexOrThrow(_cursor, "month")
          val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_cursor, "year")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          // Only the first row is read, which under ORDER BY id DESC is the one with the highest
          // id; any other matches are ignored.
          val _result: AlternativeHoroscopesEntity?
          if (_cursor.moveToFirst()) {
            // Each column checks isNull first, so a stored NULL comes back as Kotlin null rather
            // than a number.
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
            _result =
                AlternativeHoroscopesEntity(_tmpId,_tmpLanguage,_tmpDay,_tmpMonth,_tmpYear,_tmpContent)
          } else {
            // No matching row gives null rather than an exception.
            _result = null
          }
          return _result
        } finally {
          // The cursor and the pooled query are freed whether mapping succeeds or throws, and the
          // query must not be used after release.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * The whole array goes in one transaction. If any row hits a key conflict, the ABORT exception
   * skips setTransactionSuccessful, so endTransaction rolls back the rows this call already
   * inserted.
   */
  public override suspend fun insert(ahEntity: Array<AlternativeHoroscopesEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAlternativeHoroscopesEntity.insert(ahEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same as the array overload, but for a List. An empty list commits an empty transaction.
   */
  public override suspend fun insert(ahEntity: List<AlternativeHoroscopesEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAlternativeHoroscopesEntity.insert(ahEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns an empty list because every field maps directly to a Long, Int or String column.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
