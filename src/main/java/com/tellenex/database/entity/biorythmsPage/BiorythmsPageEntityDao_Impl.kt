/*
 * Implements the DAO on Room's runtime classes, and every method suspends through
 * CoroutinesRoom.execute with the one database given at construction. Writes use a reusable
 * insertion adapter or a shared delete statement inside an explicit transaction, so a batch is
 * either stored whole or not at all. The lookup binds the three values into a pooled query and
 * maps only the first cursor row to an entity. It hands the pooled objects back in a finally
 * block.
 */
package com.tellenex.database.entity.biorythmsPage

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import java.util.Collections
import java.util.concurrent.Callable
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.CoroutinesRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

@Suppress("UNCHECKED_CAST")
class BiorythmsPageEntityDao_Impl(
  __db: RoomDatabase
) : BiorythmsPageEntityDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfBiorythmsPageEntity: EntityInsertionAdapter<BiorythmsPageEntity>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    // The column order in the INSERT must match bind indexes 1 to 5 below; OR ABORT makes a key
    // conflict throw instead of skipping or replacing the row.
    this.__insertionAdapterOfBiorythmsPageEntity = object : EntityInsertionAdapter<BiorythmsPageEntity>(__db) {
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `BiorythmsPageEntity` (`id`,`physical`,`emotional`,`intellectual`,`content`) VALUES (?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: BiorythmsPageEntity) {
        // A null id is bound as NULL so SQLite generates the key; a set id is inserted as given
        // and aborts if that id already exists.
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id)
        }
        // Int fields are widened to Long because the statement has no int binder.
        statement.bindLong(2, entity.physical.toLong())
        statement.bindLong(3, entity.emotional.toLong())
        statement.bindLong(4, entity.intellectual.toLong())
        if (entity.content == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.content)
        }
      }
    }
    // The DELETE is compiled once and reused across calls instead of being rebuilt each time.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "DELETE FROM biorythmspageentity"
    }
  }

  override suspend fun insert(biorythmsPageEntity: Array<BiorythmsPageEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // If insert throws, for example on a duplicate id, setTransactionSuccessful is skipped and
      // endTransaction rolls back every row already written in this batch.
      __db.beginTransaction()
      try {
        __insertionAdapterOfBiorythmsPageEntity.insert(biorythmsPageEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun insert(biorythmsPageEntity: List<BiorythmsPageEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBiorythmsPageEntity.insert(biorythmsPageEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Release sits in the outer finally, so the statement goes back even if the delete or the
      // transaction fails.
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

  override suspend fun `get`(
    physical: Int,
    emotional: Int,
    intellectual: Int,
  ): BiorythmsPageEntity? {
    val _sql: String =
        "SELECT * FROM biorythmspageentity WHERE physical=? AND emotional=? AND intellectual=? ORDER BY id DESC"
    // pooled query with three bind arguments
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    // Bind indexes follow the placeholder order: physical, emotional, intellectual.
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, physical.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, emotional.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, intellectual.toLong())
    // The signal lets cancelling the calling coroutine interrupt a query that is still running.
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    // false means this read runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<BiorythmsPageEntity?> {
      public override fun call(): BiorythmsPageEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Each lookup throws if the column is absent, so a schema mismatch fails at once rather
          // than reading the wrong column.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfPhysical: Int = getColumnIndexOrThrow(_cursor, "physical")
          val _cursorIndexOfEmotional: Int = getColumnIndexOrThrow(_cursor, "emotional")
          val _cursorIndexOfIntellectual: Int = getColumnIndexOrThrow(_cursor, "intellectual")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _result: BiorythmsPageEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId)
            }
            val _tmpPhysical: Int
            _tmpPhysical = _cursor.getInt(_cursorIndexOfPhysical)
            val _tmpEmotional: Int
            _tmpEmotional = _cursor.getInt(_cursorIndexOfEmotional)
            val _tmpIntellectual: Int
            _tmpIntellectual = _cursor.getInt(_cursorIndexOfIntellectual)
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            _result = BiorythmsPageEntity(_tmpId,_tmpPhysical,_tmpEmotional,_tmpIntellectual,_tmpContent)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed before the query returns to Room's pool, so the pooled object is
          // not reused while still being read.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * No type converters are needed because every column is an integer or a string.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = Collections.emptyList()
  }
}
