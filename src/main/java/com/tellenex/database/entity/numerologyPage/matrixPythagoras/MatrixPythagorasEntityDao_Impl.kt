/*
 * Implements the DAO over a RoomDatabase. A shared insertion adapter binds each entity's six
 * fields into an INSERT OR ABORT statement, and a shared delete statement clears the table. Both
 * insert overloads and deleteAll run as writes inside one transaction each, so a failing row rolls
 * back the whole batch. get binds its four arguments into a pooled query, reads the first row on a
 * cancellable read and rebuilds the entity column by column. Cursors, pooled queries and shared
 * statements are released in finally blocks.
 */
package com.tellenex.database.entity.numerologyPage.matrixPythagoras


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
public class MatrixPythagorasEntityDao_Impl(
  __db: RoomDatabase,
) : MatrixPythagorasEntityDao {
  private val db: RoomDatabase

  /**
   * Created once in init and shared by both insert overloads, which differ only in the collection
   * type they pass.
   */
  private val __insertionAdapterOfMatrixPythagorasEntity: EntityInsertionAdapter<MatrixPythagorasEntity>

  /**
   * Reused across deleteAll calls through acquire and release pairs.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.db = __db
    this.__insertionAdapterOfMatrixPythagorasEntity = object : EntityInsertionAdapter<MatrixPythagorasEntity>(__db) {
      // With ABORT, a duplicate primary key makes the insert throw instead of replacing the
      // existing row.
      public override fun createQuery(): String = "INSERT OR ABORT INTO `MatrixPythagorasEntity` (`id`,`language`,`day`,`month`,`year`,`content`) VALUES (?,?,?,?,?,?)"

      // Binds positions 1 to 6 in the column order of createQuery, and binds NULL for any null
      // field; a null id leaves key assignment to SQLite.
      public override fun bind(statement: SupportSQLiteStatement, entity: MatrixPythagorasEntity) {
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
          // Int fields are widened because the statement binds integers only as Long.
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
        val _query: String = "DELETE FROM matrixpythagorasentity"
        return _query
      }
    }
  }

  public override suspend fun insert(matrixPythagorasEntity: List<MatrixPythagorasEntity>): Unit {
    // The true flag runs the callable as a write in Room's transaction context, off the caller's
    // thread.
    CoroutinesRoom.execute(db, true, object : Callable<Unit> {
      public override fun call() {
        // One transaction covers the whole list: if any row aborts, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows already written.
        db.beginTransaction()
        try {
          __insertionAdapterOfMatrixPythagorasEntity.insert(matrixPythagorasEntity)
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      }
    })
  }

  public override suspend fun insert(matrixPythagorasEntity: Array<MatrixPythagorasEntity>): Unit {
    CoroutinesRoom.execute(db, true, object : Callable<Unit> {
      public override fun call() {
        db.beginTransaction()
        try {
          __insertionAdapterOfMatrixPythagorasEntity.insert(matrixPythagorasEntity)
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      }
    })
  }

  public override suspend fun get(
    language: String,
    day: Int,
    month: Int,
    year: Int,
  ): MatrixPythagorasEntity? {
    // Placeholders are bound by position, so the binds below must follow day, month, year,
    // language as written here, not the parameter order of the method.
    val _sql: String = "SELECT * FROM matrixpythagorasentity WHERE day=? AND month=? AND year=? AND language=? ORDER BY id DESC"
    // Pooled query sized for four arguments; it is released in the finally block after the cursor
    // has been read.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, day.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, month.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, year.toLong())
    _argIndex = 4
    _statement.bindString(_argIndex, language)
    // Lets cancelling the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<MatrixPythagorasEntity?> {
      public override fun call(): MatrixPythagorasEntity? {
        val _cursor: Cursor = query(db, _statement, false)
        try {
          // Indexes are looked up by name once, and a missing column throws rather than reading
          // the wrong field.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfDay: Int = getColumnIndexOrThrow(_cursor, "day")
          val _cursorIndexOfMonth: Int = getColumnIndexOrThrow(_cursor, "month")
          val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_cursor, "year")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          // Only the first row is read; because rows are ordered by id descending, duplicates for
          // the same date and language resolve to the highest id, and an empty cursor gives null.
          val _result: MatrixPythagorasEntity?
          if (_cursor.moveToFirst()) {
            // Each column is checked with isNull first, so a stored NULL comes back as null rather
            // than as a number.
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
            // Values are passed by position and the constructor defaults do not apply, so a NULL
            // day stays null instead of becoming 1.
            _result = MatrixPythagorasEntity(_tmpId, _tmpLanguage, _tmpDay, _tmpMonth, _tmpYear, _tmpContent)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed before the query returns to the pool, so the pooled object is not
          // reused while it is still being read.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun deleteAll(): Unit {
    CoroutinesRoom.execute(db, true, object : Callable<Unit> {
      public override fun call() {
        // The statement goes back through release even when the delete fails, hence the outer
        // finally.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        try {
          db.beginTransaction()
          try {
            // Removes every row for all languages; the affected-row count is discarded.
            _stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
          } finally {
            db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt)
        }
      }
    })
  }

  public companion object {
    /**
     * No type converters are needed, since each field is a number or a String.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
