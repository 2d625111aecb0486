/*
 * Implements the name-row DAO on top of a RoomDatabase. Inserts go through one insertion adapter
 * built at construction, the wipe reuses one shared DELETE statement, and each lookup builds and
 * binds a fresh query. Each write is a suspending call that runs in its own transaction, so a
 * failed batch leaves the table unchanged. The lookup runs outside a transaction, can be
 * cancelled, and turns at most one cursor row into an entity or null.
 */
package com.tellenex.database.entity.numerologyPage.numberOfName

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
public class NumberOfNameEntityDao_Impl(
  __db: RoomDatabase,
) : NumberOfNameEntityDao {
  private val __db: RoomDatabase

  /**
   * Built once in init; its column list fixes placeholder positions 1 to 4 as id, language, name
   * and content, which bind() must follow.
   */
  private val __insertionAdapterOfNumberOfNameEntity: EntityInsertionAdapter<NumberOfNameEntity>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfNumberOfNameEntity = object : EntityInsertionAdapter<NumberOfNameEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `NumberOfNameEntity` (`id`,`language`,`name`,`content`) VALUES (?,?,?,?)"

      // Each nullable property is written to its own placeholder, with SQL NULL bound whenever the
      // value is null.
      public override fun bind(statement: SupportSQLiteStatement, entity: NumberOfNameEntity) {
        // A null id binds NULL into the integer primary key, and SQLite then assigns a new rowid;
        // a non-null id is stored as given and aborts the insert if it already exists.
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
    // One statement is shared across deleteAll calls; every acquire must be paired with a release
    // so the statement can be handed out again.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM numberofnameentity"
    }
  }

  public override suspend fun insert(numberOfNameEntity: List<NumberOfNameEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // If any row fails, for example the second of three repeats an existing id, the exception
        // skips setTransactionSuccessful and endTransaction rolls back the first row as well.
        __insertionAdapterOfNumberOfNameEntity.insert(numberOfNameEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(numberOfNameEntity: Array<NumberOfNameEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfNumberOfNameEntity.insert(numberOfNameEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // Acquired before the transaction begins and released in the outer finally, so the statement
      // is returned even when the delete or the commit throws.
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

  public override suspend fun `get`(language: String, name: String): NumberOfNameEntity? {
    val _sql: String = "SELECT * FROM numberofnameentity WHERE name=? AND language=? ORDER BY id DESC"
    val _argCount: Int = 2
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Binding follows the SQL, where name comes before language, not the parameter order; swapping
    // the two would compare the name column against the language argument.
    _statement.bindString(_argIndex, name)
    _argIndex = 2
    _statement.bindString(_argIndex, language)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag runs this read without a transaction; the signal lets cancelling the
    // coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<NumberOfNameEntity?> {
      public override fun call(): NumberOfNameEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _result: NumberOfNameEntity?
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
            // Columns stored as NULL come back as null here, not as the constructor's empty-string
            // defaults.
            _result = NumberOfNameEntity(_tmpId,_tmpLanguage,_tmpName,_tmpContent)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed and the pooled query released even if mapping throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to a Long or a String.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
