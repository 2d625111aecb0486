/*
 * Provides the person-row DAO over a single RoomDatabase handle captured at construction. Writes
 * run as suspending calls, each wrapped in its own transaction: inserts use a prepared insertion
 * adapter, and the clear-all path borrows a reusable DELETE statement. A read binds its two
 * arguments into a pooled query, runs it cancellably without a transaction, and builds an entity
 * from the first row or returns null when nothing matches.
 */
package com.tellenex.database.entity.numerologyPage.numberOfPerson

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class NumberOfPersonEntityDao_Impl(
  __db: RoomDatabase,
) : NumberOfPersonEntityDao {
  private val __db: RoomDatabase

  /**
   * Created in init; the placeholder order (id, language, name, content) in its SQL is the order
   * bind() fills.
   */
  private val __insertionAdapterOfNumberOfPersonEntity: EntityInsertionAdapter<NumberOfPersonEntity>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfNumberOfPersonEntity = object : EntityInsertionAdapter<NumberOfPersonEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `NumberOfPersonEntity` (`id`,`language`,`name`,`content`) VALUES (?,?,?,?)"

      // Copies the four properties into placeholders 1 to 4, using bindNull for any that are null.
      public override fun bind(statement: SupportSQLiteStatement, entity: NumberOfPersonEntity) {
        // NULL in the integer primary key makes SQLite pick a fresh rowid; an explicit id that is
        // already taken triggers the ABORT.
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
        if (entity.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.name)
        }
        if (entity.content == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.content)
        }
      }
    }
    // A reusable statement; acquire hands it out and release must follow so later calls can use
    // it.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM numberofpersonentity"
    }
  }

  public override suspend fun insert(numberOfPersonEntity: List<NumberOfPersonEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // A conflict on any element throws before the commit flag is set, so endTransaction
        // discards every row of the batch, not only the failing one.
        __insertionAdapterOfNumberOfPersonEntity.insert(numberOfPersonEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(numberOfPersonEntity: Array<NumberOfPersonEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfNumberOfPersonEntity.insert(numberOfPersonEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is taken before the transaction starts and given back in the outer finally,
      // even if executing or committing fails.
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

  public override suspend fun `get`(language: String, name: String): NumberOfPersonEntity? {
    val _sql: String = "SELECT * FROM numberofpersonentity WHERE name=? AND language=? ORDER BY id DESC"
    val _argCount: Int = 2
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Position 1 is name and position 2 is language, as in the WHERE clause, even though the
    // method takes language first.
    _statement.bindString(_argIndex, name)
    _argIndex = 2
    _statement.bindString(_argIndex, language)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Passing false runs the query without a transaction, and the cancellation signal aborts it if
    // the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<NumberOfPersonEntity?> {
      public override fun call(): NumberOfPersonEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _result: NumberOfPersonEntity?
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
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            // A NULL column yields null in the entity rather than the empty-string default.
            _result = NumberOfPersonEntity(_tmpId,_tmpLanguage,_tmpName,_tmpContent)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Runs on success and on failure, so the cursor never stays open and the query goes back
          // to its pool.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * No converters are required because all columns are plain Long or String values.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
