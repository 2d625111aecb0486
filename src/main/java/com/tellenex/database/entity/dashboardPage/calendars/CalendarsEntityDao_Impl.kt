/*
 * Implements CalendarsEntityDao over a RoomDatabase. The insert adapter and the delete statement
 * are built once per instance and reused, and reads use pooled RoomSQLiteQuery objects. Every
 * write runs on Room's transaction dispatcher inside inTransaction, so it commits whole or not at
 * all.
 */
package com.tellenex.database.entity.dashboardPage.calendars

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * What Room would generate for CalendarsEntityDao, written by hand: each write runs in its own
 * transaction and an existing id aborts the whole insert.
 */
public class CalendarsEntityDao_Impl(
  private val __db: RoomDatabase,
) : CalendarsEntityDao {
  /**
   * The compiled INSERT is rebound for each entity. With OR ABORT, a duplicate id throws,
   * inTransaction skips setTransactionSuccessful, and rows already written by the same call are
   * rolled back.
   */
  private val __insertionAdapterOfCalendarsEntity = object : EntityInsertionAdapter<CalendarsEntity>(__db) {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `CalendarsEntity` (`id`,`language`,`ctype`,`month`,`content`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: CalendarsEntity) {
      // Each null property binds SQL NULL instead of being skipped, so parameters 1 to 5 are
      // always set.
      entity.id?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
      entity.language?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
      entity.ctype?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
      entity.month?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
      entity.content?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
    }
  }

  private val __preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
    // SQLite table names ignore case, so this matches the CalendarsEntity table the insert writes.
    override fun createQuery(): String = "DELETE FROM calendarsentity"
  }

  override suspend fun get(language: String, ctype: String, month: Int): CalendarsEntity? {
    val _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM calendarsentity WHERE ctype=? AND month=? AND language=? ORDER BY id DESC", 3)
    _statement.bindString(1, ctype)
    _statement.bindLong(2, month.toLong())
    _statement.bindString(3, language)
    // false keeps the read outside a transaction; the CancellationSignal lets a cancelled
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), Callable {
      val _cursor = query(__db, _statement, false)
      try {
        if (_cursor.moveToFirst()) {
          val id = getColumnIndexOrThrow(_cursor, "id")
          val lang = getColumnIndexOrThrow(_cursor, "language")
          val type = getColumnIndexOrThrow(_cursor, "ctype")
          val mon = getColumnIndexOrThrow(_cursor, "month")
          val content = getColumnIndexOrThrow(_cursor, "content")
          CalendarsEntity(
              if (_cursor.isNull(id)) null else _cursor.getLong(id),
              if (_cursor.isNull(lang)) null else _cursor.getString(lang),
              if (_cursor.isNull(type)) null else _cursor.getString(type),
              if (_cursor.isNull(mon)) null else _cursor.getInt(mon),
              if (_cursor.isNull(content)) null else _cursor.getString(content),
          )
        } else {
          null
        }
      } finally {
        _cursor.close()
        // release hands the query back to Room's pool, so _statement must not be used after this.
        _statement.release()
      }
    })
  }

  /**
   * true runs the insert on Room's transaction dispatcher.
   */
  override suspend fun insert(calendarsEntity: Array<CalendarsEntity>): Unit =
      CoroutinesRoom.execute(__db, true, Callable { inTransaction { __insertionAdapterOfCalendarsEntity.insert(calendarsEntity) } })

  override suspend fun insert(calendarsEntity: List<CalendarsEntity>): Unit =
      CoroutinesRoom.execute(__db, true, Callable { inTransaction { __insertionAdapterOfCalendarsEntity.insert(calendarsEntity) } })

  override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, Callable {
    val _stmt = __preparedStmtOfDeleteAll.acquire()
    try {
      inTransaction { _stmt.executeUpdateDelete() }
    } finally {
      // Releasing in finally returns the shared statement even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  })

  private fun inTransaction(block: () -> Unit) {
    __db.beginTransaction()
    try {
      block()
      // Only reached when block returns normally; endTransaction then commits, otherwise it rolls
      // back.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
