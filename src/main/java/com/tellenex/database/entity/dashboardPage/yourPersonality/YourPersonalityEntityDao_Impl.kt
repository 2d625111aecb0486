/*
 * Implements the personality DAO against a RoomDatabase by running each call as a Callable through
 * CoroutinesRoom.execute. Writes go through one of two insertion adapters or through a shared
 * delete statement. The two adapters bind columns the same way and differ only in their conflict
 * clause. Each write runs in its own transaction, committed only if no exception escapes. The
 * lookup binds three arguments to a pooled query, reads at most the first cursor row into an
 * entity, and then returns the query to the pool.
 */
package com.tellenex.database.entity.dashboardPage.yourPersonality


import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.RoomSQLiteQuery



import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable
import androidx.room.CoroutinesRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query


@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class YourPersonalityEntityDao_Impl(
  __db: RoomDatabase,
) : YourPersonalityEntityDao {
  private val __db: RoomDatabase

  /**
   * Writes with INSERT OR REPLACE, so a row whose id already exists is replaced; used by the array
   * insert.
   */
  private val __insertionAdapterOfYourPersonalityEntity: EntityInsertionAdapter<YourPersonalityEntity>

  /**
   * Same binding as the adapter above but with INSERT OR ABORT, so an existing id makes the list
   * insert throw.
   */
  private val __insertionAdapterOfYourPersonalityEntity_1: EntityInsertionAdapter<YourPersonalityEntity>

  /**
   * Delete statement reused across calls through acquire and release; each use must release it
   * afterward.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfYourPersonalityEntity = object : EntityInsertionAdapter<YourPersonalityEntity>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `YourPersonalityEntity` (`id`,`language`,`sign`,`sex`,`content`) VALUES (?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: YourPersonalityEntity) {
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
        if (entity.sign == null) {
          statement.bindNull(3)
        } else {
          // sign and sex are widened to Long for binding, and get reads them back with getInt.
          statement.bindLong(3, entity.sign.toLong())
        }
        if (entity.sex == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.sex.toLong())
        }
        if (entity.content == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.content)
        }
      }
    }
    this.__insertionAdapterOfYourPersonalityEntity_1 = object : EntityInsertionAdapter<YourPersonalityEntity>(__db) {
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `YourPersonalityEntity` (`id`,`language`,`sign`,`sex`,`content`) VALUES (?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: YourPersonalityEntity) {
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
        if (entity.sign == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.sign.toLong())
        }
        if (entity.sex == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.sex.toLong())
        }
        if (entity.content == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.content)
        }
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM yourpersonalityentity"
        return _query
      }
    }
  }

  public override suspend fun insert(yourPersonalityEntity: Array<YourPersonalityEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfYourPersonalityEntity.insert(yourPersonalityEntity)
        // If this line is not reached, endTransaction rolls back, so a failure partway leaves none
        // of the array written.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(yourPersonalityEntity: List<YourPersonalityEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // An id clash throws here and skips setTransactionSuccessful, so the whole list is rolled
        // back and the exception reaches the caller.
        __insertionAdapterOfYourPersonalityEntity_1.insert(yourPersonalityEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired outside the transaction and released in the outer finally, so it
      // returns for reuse even if the delete fails.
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
    sign: Int,
    sex: Int,
  ): YourPersonalityEntity? {
    val _sql: String = "SELECT * FROM yourpersonalityentity WHERE sign=? AND sex=? AND language=? ORDER BY id DESC"
    // Acquires a pooled query sized for three arguments; positions are 1-based in the order sign,
    // sex, language, matching the placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, sign.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, sex.toLong())
    _argIndex = 3
    // binds the language as the last argument and yields the signal used to cancel the query
    _statement.bindString(_argIndex, language)
    // Passed with the read so that cancelling the calling coroutine can cancel the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<YourPersonalityEntity?> {
      public override fun call(): YourPersonalityEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Columns are found by name, so a missing column throws instead of reading a wrong
          // index.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfSign: Int = getColumnIndexOrThrow(_cursor, "sign")
          val _cursorIndexOfSex: Int = getColumnIndexOrThrow(_cursor, "sex")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _result: YourPersonalityEntity?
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
            val _tmpSign: Int?
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmpSign = null
            } else {
              _tmpSign = _cursor.getInt(_cursorIndexOfSign)
            }
            val _tmpSex: Int?
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex)
            }
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            // All five values are passed explicitly, so stored NULLs stay null rather than taking
            // constructor defaults such as sign 1.
            _result = YourPersonalityEntity(_tmpId, _tmpLanguage, _tmpSign, _tmpSex, _tmpContent)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and releasing the query in finally returns the pooled statement
          // even when reading a column throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * No type converters are needed, because every column is a Long, Int or String.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
