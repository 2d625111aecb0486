/*
 * Carries out the DAO's work against the Room database passed to the constructor. Each insert
 * binds the entity's four fields to a prepared INSERT and runs the whole batch in one transaction,
 * and the two overloads differ only in their conflict clause. The delete reuses one compiled
 * statement, acquired and released around each call. The lookup binds its arguments to a pooled
 * query, maps at most the first cursor row to an entity, then closes the cursor and frees the
 * query.
 */
package com.tellenex.database.entity.dashboardPage.meaningOfName

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS")
public class MeaningOfNameEntityDao_Impl(
  __db: RoomDatabase,
) : MeaningOfNameEntityDao {
  private val __db: RoomDatabase

  /**
   * Replace-on-conflict adapter, used only by the array overload of insert.
   */
  private val __insertionAdapterOfMeaningOfNameEntity:
      EntityInsertionAdapter<MeaningOfNameEntity>

  /**
   * Abort-on-conflict adapter, used only by the list overload; a clashing id throws and the whole
   * batch rolls back.
   */
  private val __insertionAdapterOfMeaningOfNameEntity_1:
      EntityInsertionAdapter<MeaningOfNameEntity>

  /**
   * Compiled once and shared across calls; deleteAll acquires it and must release it.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfMeaningOfNameEntity = object :
        EntityInsertionAdapter<MeaningOfNameEntity>(__db) {
      protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `MeaningOfNameEntity` (`id`,`language`,`name`,`content`) VALUES (?,?,?,?)"
      }

      // Binding is positional: indexes 1 to 4 must follow the column order written in createQuery.
      protected override fun bind(statement: SupportSQLiteStatement, value: MeaningOfNameEntity) {
        // A null id binds NULL, so SQLite assigns a fresh id to the new row.
        if (value.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, value.id)
        }
        if (value.language == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.language)
        }
        // Name and content default to empty text in the entity, so NULL is stored here only when
        // null is passed explicitly.
        if (value.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.name)
        }
        if (value.content == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.content)
        }
      }
    }
    this.__insertionAdapterOfMeaningOfNameEntity_1 = object :
        EntityInsertionAdapter<MeaningOfNameEntity>(__db) {
      protected override fun createQuery(): String {
        return "INSERT OR ABORT INTO `MeaningOfNameEntity` (`id`,`language`,`name`,`content`) VALUES (?,?,?,?)"
      }

      // Same positional binding as the replace adapter; only the conflict clause in createQuery
      // differs.
      protected override fun bind(statement: SupportSQLiteStatement, value: MeaningOfNameEntity) {
        if (value.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, value.id)
        }
        if (value.language == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.language)
        }
        if (value.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.name)
        }
        if (value.content == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.content)
        }
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM meaningofnameentity"
        return _query
      }
    }
  }

  public override suspend fun insert(meaningOfNameEntity: List<MeaningOfNameEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // One transaction makes the batch all-or-nothing: if any row aborts,
      // setTransactionSuccessful is skipped and endTransaction undoes the rows already written.
      __db.beginTransaction()
      try {
        __insertionAdapterOfMeaningOfNameEntity_1.insert(meaningOfNameEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(meaningOfNameEntity: Array<MeaningOfNameEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // With REPLACE, a row whose id already exists is removed and written again with the new
        // values, so passing edited rows overwrites them.
        __insertionAdapterOfMeaningOfNameEntity.insert(meaningOfNameEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // Acquired before the transaction and released in the outer finally, so the shared statement
      // goes back even when the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          // Removes every row in the table; the returned count of deleted rows is ignored.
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

  public override suspend fun get(language: String, name: String): MeaningOfNameEntity? {
    val _sql: String = "SELECT * FROM meaningofnameentity WHERE name=? AND language=? ORDER BY id DESC"
    // Pooled query sized for two arguments, released in the finally after the cursor closes.
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    // Argument order follows the placeholders, with name first and language second, which is the
    // reverse of the method's parameter order.
    _statement.bindString(_argIndex, name)
    _argIndex = 2
    _statement.bindString(_argIndex, language)
    // Lets cancelling the calling coroutine abort the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<MeaningOfNameEntity?> {
      public override fun call(): MeaningOfNameEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indexes are looked up by column name, so the mapping does not depend on column order;
          // a missing column throws.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _result: MeaningOfNameEntity?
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
            _result = MeaningOfNameEntity(_tmpId,_tmpLanguage,_tmpName,_tmpContent)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Both cleanups run even if mapping throws; after release the query belongs to Room's
          // pool again and must not be touched.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * No type converters are needed because all four columns are plain Long or String values.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
