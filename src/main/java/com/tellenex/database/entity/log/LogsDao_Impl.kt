/*
 * Room implementation of LogsDao that runs a prepared INSERT OR REPLACE inside a write transaction
 * on Room's coroutine executor. Each LogEntity field is bound to one placeholder.
 */
package com.tellenex.database.entity.log

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class LogsDao_Impl(
  __db: RoomDatabase,
) : LogsDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfLogEntity: EntityInsertionAdapter<LogEntity>
  init {
    this.__db = __db
    this.__insertionAdapterOfLogEntity = object : EntityInsertionAdapter<LogEntity>(__db) {
      // nullif turns id 0 into NULL, so createNew rows get a new key, while a nonzero id
      // overwrites that row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `app_logs` (`id`,`tag`,`level`,`text`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)"

      // Bind indexes follow the column list order; reordering either side would store values in
      // the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement, entity: LogEntity) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.tag)
        statement.bindLong(3, entity.level.toLong())
        statement.bindString(4, entity.text)
        statement.bindLong(5, entity.timestamp)
      }
    }
  }

  override suspend fun insert(log: LogEntity): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfLogEntity.insert(log)
        // Only reached if the insert did not throw; otherwise endTransaction rolls the insert
        // back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public companion object {
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
