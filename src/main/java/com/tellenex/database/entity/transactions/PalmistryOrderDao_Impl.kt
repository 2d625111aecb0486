/*
 * Implements the order DAO on a RoomDatabase. Each write runs through CoroutinesRoom.execute
 * inside an explicit begin, set-successful and end transaction. Each read acquires a
 * RoomSQLiteQuery, reads the id, points, photoFile and localCreateTime columns into
 * PalmistryOrderEntity objects, and then closes its cursor. getAll returns a Flow that runs its
 * query again whenever orders_palmistry changes. getAllOrdersWithTransactions reads its cursor
 * twice: once to collect order ids, which fetchTransactions fills in from payment_transactions,
 * and once to pair each order with its entry. update wraps the interface's default
 * insert-then-delete in withTransaction.
 */
package com.tellenex.database.entity.transactions

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement


import androidx.room.util.appendPlaceholders
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.withTransaction

import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query


@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
class PalmistryOrderDao_Impl(
  __db: RoomDatabase,
) : PalmistryOrderDao {
  /**
   * The database shared by both adapters, the shared DELETE statement and every query below, so
   * they all use the same connection and transactions.
   */
  private val __db: RoomDatabase

  /**
   * Binds an entity into the INSERT OR REPLACE statement defined in
   * PalmistryOrderInsertionAdapter.
   */
  private val __insertionAdapterOfPalmistryOrderEntity: EntityInsertionAdapter<PalmistryOrderEntity>

  /**
   * Binds an entity's id into the DELETE-by-id statement defined in PalmistryOrderDeletionAdapter.
   */
  private val __deletionAdapterOfPalmistryOrderEntity: EntityDeletionOrUpdateAdapter<PalmistryOrderEntity>

  /**
   * Compiled once and handed out through acquire and release, so repeated deleteAll calls reuse
   * one statement.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfPalmistryOrderEntity = PalmistryOrderInsertionAdapter(__db)
    this.__deletionAdapterOfPalmistryOrderEntity = PalmistryOrderDeletionAdapter(__db)
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM orders_palmistry"
        return _query
      }
    }
  }

  /**
   * The true flag tells CoroutinesRoom that the block is transactional. The block then opens its
   * own transaction around the adapter call.
   */
  public override suspend fun insert(order: PalmistryOrderEntity): Unit = CoroutinesRoom.execute(__db, true, {
      __db.beginTransaction()
      try {
        `__insertionAdapterOfPalmistryOrderEntity`.insert(order)
        // Only a transaction marked successful is committed by endTransaction. If insert throws,
        // the finally block ends the transaction without that mark, and it rolls back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })

  public override suspend fun delete(order: PalmistryOrderEntity): Unit = CoroutinesRoom.execute(__db, true, {
      __db.beginTransaction()
      try {
        // handle binds the entity's id into the DELETE. If no row has that id, nothing is removed
        // and no error is raised.
        `__deletionAdapterOfPalmistryOrderEntity`.handle(order)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, {
      // The statement is acquired outside the transaction, and the outer finally releases it even
      // when the delete or the commit throws.
      val _stmt: SupportSQLiteStatement = `__preparedStmtOfDeleteAll`.acquire()
      try {
        __db.beginTransaction()
        try {
          // The count of deleted rows returned here is not used, so an empty table is not an
          // error.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        `__preparedStmtOfDeleteAll`.release(_stmt)
      }
    })

  /**
   * The statement is acquired once here and reused by every re-run of the flow, so this method
   * does not release it after each query.
   */
  public override fun getAll(): Flow<List<PalmistryOrderEntity>> {
    val _sql: String = "SELECT * FROM orders_palmistry"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false marks the read as non-transactional. The table list makes Room re-run call() whenever
    // orders_palmistry is changed.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("orders_palmistry"), object : Callable<List<PalmistryOrderEntity>> {
      public override fun call(): List<PalmistryOrderEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // getColumnIndexOrThrow throws if the result lacks a column, which fails the query
          // instead of reading the wrong field.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfPoints: Int = getColumnIndexOrThrow(_cursor, "points")
          val _cursorIndexOfPhotoFile: Int = getColumnIndexOrThrow(_cursor, "photoFile")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
          // The list is sized to the row count up front. An empty table yields an empty list, not
          // null.
          val _result: MutableList<PalmistryOrderEntity> = ArrayList<PalmistryOrderEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PalmistryOrderEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpPoints: String
            _tmpPoints = _cursor.getString(_cursorIndexOfPoints)
            val _tmpPhotoFile: String
            _tmpPhotoFile = _cursor.getString(_cursorIndexOfPhotoFile)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            _item = PalmistryOrderEntity(_tmpId,_tmpPoints,_tmpPhotoFile,_tmpLocalCreateTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is released only once the callable itself is collected
      fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * The id is bound to placeholder 1 instead of being pasted into the SQL. The CancellationSignal
   * lets Room cancel the query when the calling coroutine is cancelled.
   */
  public override suspend fun findById(id: String): PalmistryOrderEntity? {
    val _sql: String = "SELECT * FROM orders_palmistry WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, id)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, {
      val _cursor: Cursor = query(__db, _statement, false)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfPoints: Int = getColumnIndexOrThrow(_cursor, "points")
        val _cursorIndexOfPhotoFile: Int = getColumnIndexOrThrow(_cursor, "photoFile")
        val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
        // Only the first row is read. With no match the result is null.
        val _result: PalmistryOrderEntity?
        if (_cursor.moveToFirst()) {
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpPoints: String
          _tmpPoints = _cursor.getString(_cursorIndexOfPoints)
          val _tmpPhotoFile: String
          _tmpPhotoFile = _cursor.getString(_cursorIndexOfPhotoFile)
          val _tmpLocalCreateTime: Long
          _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
          _result = PalmistryOrderEntity(_tmpId,_tmpPoints,_tmpPhotoFile,_tmpLocalCreateTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _cursor.close()
        // This statement is acquired anew on every call, so it is released here once the cursor is
        // closed.
        _statement.release()
      }
    })
  }

  /**
   * Matches orders whose id is the empty string. If several exist, only the first row returned is
   * used.
   */
  public override suspend fun findNotBoundOrder(): PalmistryOrderEntity? {
    val _sql: String = "SELECT * FROM orders_palmistry WHERE id = ''"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, {
      val _cursor: Cursor = query(__db, _statement, false)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfPoints: Int = getColumnIndexOrThrow(_cursor, "points")
        val _cursorIndexOfPhotoFile: Int = getColumnIndexOrThrow(_cursor, "photoFile")
        val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
        val _result: PalmistryOrderEntity?
        if (_cursor.moveToFirst()) {
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpPoints: String
          _tmpPoints = _cursor.getString(_cursorIndexOfPoints)
          val _tmpPhotoFile: String
          _tmpPhotoFile = _cursor.getString(_cursorIndexOfPhotoFile)
          val _tmpLocalCreateTime: Long
          _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
          _result = PalmistryOrderEntity(_tmpId,_tmpPoints,_tmpPhotoFile,_tmpLocalCreateTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun getAllOrdersWithTransactions(): List<PalmistryOrderAndTransaction> {
    val _sql: String = "SELECT * FROM orders_palmistry WHERE id != ''"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, {
      // The third argument is true here, while the single-pass reads pass false. This cursor is
      // read twice, once for keys and once for rows.
      val _cursor: Cursor = query(__db, _statement, true)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfPoints: Int = getColumnIndexOrThrow(_cursor, "points")
        val _cursorIndexOfPhotoFile: Int = getColumnIndexOrThrow(_cursor, "photoFile")
        val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
        // Maps each order id to its transaction. Every key starts as null, so orders with no
        // matching payment_transactions row keep null.
        val _collectionTransaction: ArrayMap<String, PaymentTransactionEntity?> = ArrayMap<String, PaymentTransactionEntity?>()
        while (_cursor.moveToNext()) {
          val _tmpKey: String
          _tmpKey = _cursor.getString(_cursorIndexOfId)
          // Repeated order ids collapse into one key, so each id is looked up only once.
          _collectionTransaction.put(_tmpKey, null)
        }
        // Rewinds to before the first row, so the second loop's moveToNext starts again at row 0.
        _cursor.moveToPosition(-1)
        // Fills the map's values in place. It must run before the second loop reads them.
        fetchTransactions(_collectionTransaction)
        val _result: MutableList<PalmistryOrderAndTransaction> =
            ArrayList<PalmistryOrderAndTransaction>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: PalmistryOrderAndTransaction
          val _tmpOrder: PalmistryOrderEntity
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpPoints: String
          _tmpPoints = _cursor.getString(_cursorIndexOfPoints)
          val _tmpPhotoFile: String
          _tmpPhotoFile = _cursor.getString(_cursorIndexOfPhotoFile)
          val _tmpLocalCreateTime: Long
          _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
          _tmpOrder = PalmistryOrderEntity(_tmpId,_tmpPoints,_tmpPhotoFile,_tmpLocalCreateTime)
          val _tmpTransactionKey: String
          // The relation key is the order's own id column, matched against payment_transactions.id
          // as the @Relation on PalmistryOrderAndTransaction declares.
          _tmpTransactionKey = _cursor.getString(_cursorIndexOfId)
          val _tmpTransaction: PaymentTransactionEntity?
          _tmpTransaction = _collectionTransaction.getOrDefault(_tmpTransactionKey, null)
          // For example, if orders "a" and "b" exist and only transaction "a" exists, the result
          // is [(a, tx a), (b, null)].
          _item = PalmistryOrderAndTransaction(_tmpOrder,_tmpTransaction)
          _result.add(_item)
        }
        _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  /**
   * super<PalmistryOrderDao> runs the interface's default update, which calls this class's insert
   * and delete. Their own begin and end calls nest inside the transaction opened by
   * withTransaction.
   */
  public override suspend fun update(newOrder: PalmistryOrderEntity, oldOrder: PalmistryOrderEntity): Unit =
      __db.withTransaction { super<PalmistryOrderDao>.update(newOrder, oldOrder) }

  /**
   * Replaces the null values of the given map with the payment_transactions rows whose id equals
   * the key. It returns nothing and changes only values for keys already present.
   */
  private fun fetchTransactions(_map: ArrayMap<String, PaymentTransactionEntity?>) {
    val _keySet: Set<String> = _map.keys
    // An empty map returns early, so no query is built with an empty IN () list.
    if (_keySet.isEmpty()) {
      return
    }
    // More than 999 keys are handed to recursiveFetchArrayMap, which calls back here with smaller maps
    if (_map.size > 999) {
      // 999 is SQLite's long-standing default limit on bound parameters per statement.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchTransactions(_tmpMap)
      }
      // Returns so the full oversized map is not queried again after its chunks have been handled.
      return
    }
    val _stringBuilder: StringBuilder =
        StringBuilder("SELECT `id`,`orderId`,`sku`,`state` FROM `payment_transactions` WHERE `id` IN (")
    val _inputSize: Int = _keySet.size
    // Appends one "?" per key, separated by commas. For example, 3 keys give "?,?,?".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The query has no parameters besides the keys, so the argument count equals the key count.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    // SQLite binding positions start at 1.
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false)
    try {
      // getColumnIndex returns -1 when the column is absent. Returning then leaves every map value
      // null.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the column order written in the SELECT: id, orderId, sku,
      // state.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfOrderId: Int = 1
      val _cursorIndexOfSku: Int = 2
      val _cursorIndexOfState: Int = 3
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Rows are stored only under keys the map already holds, so the map never gains new keys
        // here.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: PaymentTransactionEntity?
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpOrderId: String
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId)
          val _tmpSku: String
          _tmpSku = _cursor.getString(_cursorIndexOfSku)
          val _tmpState: Int
          _tmpState = _cursor.getInt(_cursorIndexOfState)
          _item_1 = PaymentTransactionEntity(_tmpId,_tmpOrderId,_tmpSku,_tmpState)
          // Replaces the null placeholder. If two rows shared an id, the later one would win.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  public companion object {
    /**
     * The DAO needs no type converters, since every column is read directly as a String, Long or
     * Int.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
