/*
 * Implements HolostoiHodLuniEntityDao on a Room database: entities are batch-inserted with INSERT
 * OR ABORT, fetched one at a time by month and language, or all deleted. The insertion adapter and
 * the delete statement are created once in init and shared across calls. Every method runs through
 * CoroutinesRoom.execute; writes run inside a transaction, while the lookup reads only the first
 * row of its cursor.
 */
package com.tellenex.database.entity.dashboardPage.holostoiHodLuni

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import androidx.room.CoroutinesRoom
import androidx.room.util.getColumnIndex
import androidx.room.util.query

@Suppress("unchecked_cast")
public class HolostoiHodLuniEntityDao_Impl(
  __db: RoomDatabase,
) : HolostoiHodLuniEntityDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfHolostoiHodLuniEntity: EntityInsertionAdapter<HolostoiHodLuniEntity>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfHolostoiHodLuniEntity = object : EntityInsertionAdapter<HolostoiHodLuniEntity>(__db) {
      // OR ABORT: a constraint clash, such as a duplicate id, makes this statement throw instead
      // of replacing the existing row.
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `HolostoiHodLuniEntity` (`id`,`language`,`month`,`content`) VALUES (?,?,?,?)"

      // Month is an Int but is bound with bindLong. A null month is stored as NULL; the default of
      // 1 applies only when the entity is constructed in Kotlin.
      public override fun bind(statement: SupportSQLiteStatement, entity: HolostoiHodLuniEntity) {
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
        if (entity.month == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.month.toLong())
        }
        if (entity.content == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.content)
        }
      }
    }
    // One compiled DELETE reused by every deleteAll call through acquire and release.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM holostoihodlunientity"
    }
  }

  /**
   * The insert runs inside one transaction, so a batch either commits whole or not at all. For
   * example, if the second of three entities repeats an existing id, OR ABORT throws and the first
   * insert is rolled back. The exception then reaches the caller.
   */
  public override suspend fun insert(holostoiHodLuniEntity: Array<HolostoiHodLuniEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfHolostoiHodLuniEntity.insert(holostoiHodLuniEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The List overload keeps the same all-or-nothing behaviour as the array form.
   */
  public override suspend fun insert(holostoiHodLuniEntity: List<HolostoiHodLuniEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfHolostoiHodLuniEntity.insert(holostoiHodLuniEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The outer finally returns the shared statement even when the transaction fails.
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
   * When several rows share this month and language, the one with the highest id wins because of
   * ORDER BY id DESC. If nothing matches, the result is null.
   */
  public override suspend fun get(language: String, month: Int): HolostoiHodLuniEntity? {
    val _sql: String = "SELECT * FROM holostoihodlunientity WHERE month=? AND language=? ORDER BY id DESC"
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // Month fills the first placeholder and language the second, matching the WHERE clause order.
    _stmt.bindLong(_argIndex, month.toLong())
    _argIndex = 2
    _stmt.bindString(_argIndex, language)
    // Lets cancelling the calling coroutine abort the query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<HolostoiHodLuniEntity?> {
      public override fun call(): HolostoiHodLuniEntity? {
        val _cursor: Cursor = query(__db, _stmt, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndex(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndex(_cursor, "language")
          val _cursorIndexOfMonth: Int = getColumnIndex(_cursor, "month")
          val _cursorIndexOfContent: Int = getColumnIndex(_cursor, "content")
          val _result: HolostoiHodLuniEntity?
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
            val _tmpMonth: Int?
            if (_cursor.isNull(_cursorIndexOfMonth)) {
              _tmpMonth = null
            } else {
              // Read back with getInt, mirroring the widening to Long done in bind.
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth)
            }
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            _result = HolostoiHodLuniEntity(_tmpId,_tmpLanguage,_tmpMonth,_tmpContent)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Cleanup runs even when mapping throws, so the cursor is closed and the pooled query
          // released.
          _cursor.close()
          _stmt.release()
        }
      }
    })
  }

  /**
   * Returns an empty list, since every column maps to Long, Int or String without converters.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
