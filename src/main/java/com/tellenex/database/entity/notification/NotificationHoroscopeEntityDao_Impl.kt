/*
 * Room implementation of NotificationHoroscopeEntityDao in which writes run inside transactions
 * through CoroutinesRoom.execute, while get runs a cancellable read outside a transaction. Both
 * insert overloads share one adapter. update and deleteAll reuse shared statements that are
 * acquired, bound and released around each call. The lowercase queries reach the
 * NotificationHoroscopeEntity table because SQLite table names are case-insensitive.
 */
package com.tellenex.database.entity.notification

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

@Suppress("UNCHECKED_CAST")
class NotificationHoroscopeEntityDao_Impl(
  __db: RoomDatabase,
) : NotificationHoroscopeEntityDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfNotificationHoroscopeEntity:
      EntityInsertionAdapter<NotificationHoroscopeEntity>

  private val __preparedStmtOfUpdate: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfNotificationHoroscopeEntity = object :
        EntityInsertionAdapter<NotificationHoroscopeEntity>(__db) {
      // Unlike the log insert there is no nullif on id, so an id of 0, as in DISABLED, is stored
      // as the literal key 0.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `NotificationHoroscopeEntity` (`id`,`hour`,`minute`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: NotificationHoroscopeEntity) {
        statement.bindLong(1, entity.id)
        // A null hour or minute is stored as SQL NULL; an entity built without these arguments
        // binds its -1 defaults instead.
        if (entity.hour == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, entity.hour.toLong())
        }
        if (entity.minute == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.minute.toLong())
        }
      }
    }
    // Placeholder order is hour, minute, id, and update must bind them in that order.
    this.__preparedStmtOfUpdate = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE notificationhoroscopeentity SET hour=?, minute=? WHERE id=?"
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM notificationhoroscopeentity"
    }
  }

  override suspend fun insert(notificationHoroscopeEntity: List<NotificationHoroscopeEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // If any entity hits a duplicate id, the abort throws before setTransactionSuccessful, so
        // endTransaction rolls back every row from this call.
        __insertionAdapterOfNotificationHoroscopeEntity.insert(notificationHoroscopeEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun insert(notificationHoroscopeEntity: Array<NotificationHoroscopeEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfNotificationHoroscopeEntity.insert(notificationHoroscopeEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun update(
    id: Long,
    hour: Int,
    minute: Int,
  ): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdate.acquire()
      var _argIndex: Int = 1
      // Index 1 is hour, 2 is minute and 3 is id, matching the SET and WHERE placeholders;
      // update(5, 8, 30) sets row 5 to hour 8 and minute 30.
      _stmt.bindLong(_argIndex, hour.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, minute.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // The outer finally returns the shared statement to Room even when the update or the
        // transaction throws.
        __preparedStmtOfUpdate.release(_stmt)
      }
    }
  })

  override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit>
      {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          // Deletes every row, including DISABLED if it was inserted; an empty table is not an
          // error.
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

  override suspend fun `get`(id: Long): NotificationHoroscopeEntity? {
    val _sql: String = "SELECT * FROM notificationhoroscopeentity WHERE id=?"
    // The pooled query has one argument slot and is released in the finally below, after the
    // cursor closes.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<NotificationHoroscopeEntity?> {
      public override fun call(): NotificationHoroscopeEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Throws if the table lacks any of these columns, rather than reading the wrong column.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfHour: Int = getColumnIndexOrThrow(_cursor, "hour")
          val _cursorIndexOfMinute: Int = getColumnIndexOrThrow(_cursor, "minute")
          val _result: NotificationHoroscopeEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpHour: Int?
            if (_cursor.isNull(_cursorIndexOfHour)) {
              _tmpHour = null
            } else {
              _tmpHour = _cursor.getInt(_cursorIndexOfHour)
            }
            val _tmpMinute: Int?
            if (_cursor.isNull(_cursorIndexOfMinute)) {
              _tmpMinute = null
            } else {
              _tmpMinute = _cursor.getInt(_cursorIndexOfMinute)
            }
            _result = NotificationHoroscopeEntity(_tmpId, _tmpHour, _tmpMinute)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Runs on every exit, including a failed column lookup, so neither the cursor nor the
          // pooled query is left open.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Empty because every column is a Long or an Int, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
