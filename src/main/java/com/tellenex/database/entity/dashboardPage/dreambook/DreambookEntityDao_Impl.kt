/*
 * Implements DreambookEntityDao on a Room database: rows are written with INSERT OR REPLACE, read
 * back by language and src or by language alone, or all deleted. The insertion adapter and the
 * delete statement are built once in init and shared by every call. Each public method hands a
 * Callable to CoroutinesRoom.execute. Writes run inside a transaction that commits only if the
 * whole block finishes. Reads map the cursor into DreambookEntity objects column by column and
 * always close the cursor and release the pooled query, even when mapping throws.
 */
package com.tellenex.database.entity.dashboardPage.dreambook

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.ArrayList
import java.util.concurrent.Callable
import androidx.room.CoroutinesRoom
import androidx.room.util.getColumnIndex
import androidx.room.util.query

@Suppress("unchecked_cast")
public class DreambookEntityDao_Impl(
  __db: RoomDatabase,
) : DreambookEntityDao {
  private val __db: RoomDatabase

  /**
   * Compiles the insert SQL once and binds each entity's four fields by position, so every insert
   * call reuses one statement.
   */
  private val __insertionAdapterOfDreambookEntity: EntityInsertionAdapter<DreambookEntity>

  /**
   * One compiled DELETE reused across deleteAll calls; each use must be bracketed by acquire and
   * release.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfDreambookEntity = object : EntityInsertionAdapter<DreambookEntity>(__db) {
      // OR REPLACE: a constraint clash, such as a duplicate id, deletes the existing row and
      // inserts the new one in its place.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DreambookEntity` (`id`,`language`,`src`,`content`) VALUES (?,?,?,?)"

      // Positions 1 to 4 follow the column order in createQuery. A null field is bound as SQL NULL
      // rather than skipped, so later positions stay aligned.
      public override fun bind(statement: SupportSQLiteStatement, entity: DreambookEntity) {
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
        if (entity.src == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.src)
        }
        if (entity.content == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.content)
        }
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM dreambookentity"
    }
  }

  /**
   * The true flag runs the block as a transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the whole batch. An empty array commits an empty
   * transaction and changes nothing.
   */
  public override suspend fun insert(dreambookEntity: Array<DreambookEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDreambookEntity.insert(dreambookEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same all-or-nothing batch behaviour as the array overload, for a List.
   */
  public override suspend fun insert(dreambookEntity: List<DreambookEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDreambookEntity.insert(dreambookEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Releasing in the outer finally returns the shared statement even if beginTransaction or the
   * delete throws; otherwise later deleteAll calls could not reuse it.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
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
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * Returns the single newest match. Because of ORDER BY id DESC, if rows with ids 3 and 7 both
   * have this language and src, the row with id 7 is returned. If nothing matches, the result is
   * null.
   */
  public override suspend fun get(language: String, src: String): DreambookEntity? {
    val _sql: String = "SELECT * FROM dreambookentity WHERE src=? AND language=? ORDER BY id DESC"
    // Placeholders are filled in WHERE order, so src goes to index 1 and language to index 2, the
    // reverse of the parameter order.
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, src)
    _argIndex = 2
    _stmt.bindString(_argIndex, language)
    // Lets cancellation of the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<DreambookEntity?> {
      public override fun call(): DreambookEntity? {
        val _cursor: Cursor = query(__db, _stmt, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndex(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndex(_cursor, "language")
          val _cursorIndexOfSrc: Int = getColumnIndex(_cursor, "src")
          val _cursorIndexOfContent: Int = getColumnIndex(_cursor, "content")
          val _result: DreambookEntity?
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
            val _tmpSrc: String?
            if (_cursor.isNull(_cursorIndexOfSrc)) {
              _tmpSrc = null
            } else {
              _tmpSrc = _cursor.getString(_cursorIndexOfSrc)
            }
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            _result = DreambookEntity(_tmpId,_tmpLanguage,_tmpSrc,_tmpContent)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and then releasing the query returns both resources even if reading
          // a column throws.
          _cursor.close()
          _stmt.release()
        }
      }
    })
  }

  /**
   * The SQL has no ORDER BY, so the list follows whatever row order SQLite returns. No match gives
   * an empty list, not null.
   */
  public override suspend fun getAll(language: String): List<DreambookEntity> {
    val _sql: String = "SELECT * FROM dreambookentity WHERE language=?"
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _stmt.bindString(1, language)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<DreambookEntity>> {
      public override fun call(): List<DreambookEntity> {
        val _cursor: Cursor = query(__db, _stmt, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndex(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndex(_cursor, "language")
          val _cursorIndexOfSrc: Int = getColumnIndex(_cursor, "src")
          val _cursorIndexOfContent: Int = getColumnIndex(_cursor, "content")
          // Sized from the cursor's row count so that adding the rows never regrows the list.
          val _result: MutableList<DreambookEntity> = ArrayList<DreambookEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DreambookEntity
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
            val _tmpSrc: String?
            if (_cursor.isNull(_cursorIndexOfSrc)) {
              _tmpSrc = null
            } else {
              _tmpSrc = _cursor.getString(_cursorIndexOfSrc)
            }
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            _item = DreambookEntity(_tmpId,_tmpLanguage,_tmpSrc,_tmpContent)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _stmt.release()
        }
      }
    })
  }

  /**
   * No type converters are needed, because every column maps directly to Long or String.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
