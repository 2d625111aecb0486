/*
 * Implements PalmistryComputationDao on a RoomDatabase. The init block builds one adapter or
 * shared statement per write operation, each with fixed SQL whose placeholders are bound by
 * position from entity fields. Write methods run through CoroutinesRoom.execute inside a
 * transaction that commits only once setTransactionSuccessful is reached, so a thrown exception
 * rolls the work back. Read methods acquire a RoomSQLiteQuery, bind arguments, run it with a
 * cancellation signal and map cursor rows to entities, closing the cursor and releasing the query
 * in finally.
 */
package com.tellenex.database.entity.computations

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class PalmistryComputationDao_Impl(
  __db: RoomDatabase,
) : PalmistryComputationDao {
  /**
   * Database that every adapter and statement below is bound to; all methods open transactions and
   * run queries on it.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an INSERT with an UPDATE keyed on id: the insert is tried first, and on a primary-key
   * conflict the row is updated instead.
   */
  private val __upsertionAdapterOfPalmistryResultEntity: EntityUpsertionAdapter<PalmistryResultEntity>

  private val __updateAdapterOfPalmistryHistoryEntity: EntityDeletionOrUpdateAdapter<PalmistryHistoryEntity>

  /**
   * Shared statements reuse one compiled statement, so every acquire must be matched by a release.
   */
  private val __preparedStmtOfDeleteHistory: SharedSQLiteStatement

  private val __preparedStmtOfDeleteResults: SharedSQLiteStatement

  private val __upsertionAdapterOfPalmistryHistoryEntity: EntityUpsertionAdapter<PalmistryHistoryEntity>
  init {
    this.__db = __db
    this.__upsertionAdapterOfPalmistryResultEntity = EntityUpsertionAdapter<PalmistryResultEntity>(object : EntityInsertionAdapter<PalmistryResultEntity>(__db) {
      protected override fun createQuery(): String = "INSERT INTO `palmistry_results` (`id`,`language`,`fileId`,`points`,`result`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PalmistryResultEntity) {
        // Bind indices follow the INSERT column order; fileId is an Int widened to Long because
        // integers are bound as longs.
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.language)
        statement.bindLong(3, entity.fileId.toLong())
        statement.bindString(4, entity.points)
        statement.bindString(5, entity.result)
      }
    }, object : EntityDeletionOrUpdateAdapter<PalmistryResultEntity>(__db) {
      // The sixth placeholder is the WHERE id, so the row is found by its own id; an entity with
      // id 7 rewrites the row with id 7 and sets id to 7 again.
      protected override fun createQuery(): String = "UPDATE `palmistry_results` SET `id` = ?,`language` = ?,`fileId` = ?,`points` = ?,`result` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PalmistryResultEntity) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.language)
        statement.bindLong(3, entity.fileId.toLong())
        statement.bindString(4, entity.points)
        statement.bindString(5, entity.result)
        statement.bindLong(6, entity.id)
      }
    })
    this.__updateAdapterOfPalmistryHistoryEntity = object : EntityDeletionOrUpdateAdapter<PalmistryHistoryEntity>(__db) {
      // When no row has the entity's id the UPDATE affects zero rows and nothing is written.
      protected override fun createQuery(): String = "UPDATE OR ABORT `palmistry_history` SET `id` = ?,`content` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PalmistryHistoryEntity) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.content)
        statement.bindLong(3, entity.id)
      }
    }
    // Removes every row of palmistry_history, matching the DAO's declared query.
    this.__preparedStmtOfDeleteHistory = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM palmistry_history"
        return _query
      }
    }
    this.__preparedStmtOfDeleteResults = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM palmistry_results"
        return _query
      }
    }
    // Same insert-then-update pairing for history rows; the list upsert passes each entity through
    // this pair.
    this.__upsertionAdapterOfPalmistryHistoryEntity = EntityUpsertionAdapter<PalmistryHistoryEntity>(object : EntityInsertionAdapter<PalmistryHistoryEntity>(__db) {
      protected override fun createQuery(): String = "INSERT INTO `palmistry_history` (`id`,`content`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PalmistryHistoryEntity) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.content)
      }
    }, object : EntityDeletionOrUpdateAdapter<PalmistryHistoryEntity>(__db) {
      protected override fun createQuery(): String = "UPDATE `palmistry_history` SET `id` = ?,`content` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PalmistryHistoryEntity) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.content)
        statement.bindLong(3, entity.id)
      }
    })
  }

  /**
   * The true flag runs the callable as transactional work through CoroutinesRoom.
   */
  public override suspend fun insertOrReplace(entity: PalmistryResultEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfPalmistryResultEntity.upsert(entity)
        // Marked successful only after the upsert returns; if it throws, endTransaction in finally
        // rolls back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(entity: PalmistryHistoryEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The affected-row count from handle is discarded, so updating a missing id completes
        // without error.
        __updateAdapterOfPalmistryHistoryEntity.handle(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insertOrReplace(entities: List<PalmistryHistoryEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The whole list is written in one transaction, so either every row is stored or, on an
        // exception, none is.
        __upsertionAdapterOfPalmistryHistoryEntity.upsert(entities)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteHistory(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally, so it
      // returns to the shared slot even if the transaction fails.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteHistory.acquire()
      try {
        __db.beginTransaction()
        try {
          // The deleted-row count is ignored; on an empty table zero rows are deleted and the call
          // still succeeds.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteHistory.release(_stmt)
      }
    }
  })

  /**
   * Same acquire, transaction, release order as deleteHistory, applied only to palmistry_results.
   */
  public override suspend fun deleteResults(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteResults.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteResults.release(_stmt)
      }
    }
  })

  public override suspend fun getPalmistryResultById(lang: String, fileId: Int): PalmistryResultEntity? {
    val _sql: String = "SELECT * FROM palmistry_results WHERE (id=? OR fileId=?) AND language=?"
    // The 3 is the number of bind arguments; the pooled query must be released after use.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    // fileId is bound twice, once for id and once for the fileId column, then lang third; fileId
    // 12 with lang "en" matches any "en" row whose id or fileId is 12.
    _statement.bindLong(_argIndex, fileId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, fileId.toLong())
    _argIndex = 3
    _statement.bindString(_argIndex, lang)
    // Lets coroutine cancellation abort the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false means the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PalmistryResultEntity?> {
      public override fun call(): PalmistryResultEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Fails with an exception if the result set lacks the named column.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfFileId: Int = getColumnIndexOrThrow(_cursor, "fileId")
          val _cursorIndexOfPoints: Int = getColumnIndexOrThrow(_cursor, "points")
          val _cursorIndexOfResult: Int = getColumnIndexOrThrow(_cursor, "result")
          val _result: PalmistryResultEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpLanguage: String
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage)
            val _tmpFileId: Int
            _tmpFileId = _cursor.getInt(_cursorIndexOfFileId)
            val _tmpPoints: String
            _tmpPoints = _cursor.getString(_cursorIndexOfPoints)
            val _tmpResult: String
            _tmpResult = _cursor.getString(_cursorIndexOfResult)
            _result = PalmistryResultEntity(_tmpId,_tmpLanguage,_tmpFileId,_tmpPoints,_tmpResult)
          } else {
            // No matching row yields null rather than an exception.
            _result = null
          }
          return _result
        } finally {
          // Runs even when mapping throws, so the cursor is closed and the pooled query returned
          // on every path.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun getAllPalmistryHistory(): List<PalmistryHistoryEntity> {
    val _sql: String = "SELECT * FROM palmistry_history"
    // No placeholders, so zero bind arguments.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<PalmistryHistoryEntity>> {
      public override fun call(): List<PalmistryHistoryEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          // Pre-sized to the row count; an empty table gives an empty list, never null.
          val _result: MutableList<PalmistryHistoryEntity> = ArrayList<PalmistryHistoryEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PalmistryHistoryEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpContent: String
            _tmpContent = _cursor.getString(_cursorIndexOfContent)
            // Constructor arguments follow the entity's declared order: id, then content.
            _item = PalmistryHistoryEntity(_tmpId,_tmpContent)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Returns an empty list, as every column maps directly to Long, Int or String.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
