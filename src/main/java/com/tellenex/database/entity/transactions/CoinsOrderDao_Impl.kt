/*
 * Implements the coin-order DAO on a RoomDatabase. Insert, delete and delete-all use statements
 * built once in init, and each runs inside a database transaction on Room's coroutine executor.
 * Lookups acquire a pooled RoomSQLiteQuery, bind their arguments, and map the columns id,
 * coinsSetType and localCreateTime into CoinsOrderEntity. They then close the cursor and release
 * the statement. getAll returns a Flow that re-runs whenever orders_coins changes.
 * getAllOrdersWithTransactions reads the orders in two passes around a batched lookup of
 * payment_transactions keyed by order id.
 */
package com.tellenex.database.entity.transactions

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

public class CoinsOrderDao_Impl(
  __db: RoomDatabase,
) : CoinsOrderDao {
  /**
   * Database that every adapter, statement and query below runs against.
   */
  private val __db: RoomDatabase

  /**
   * REPLACE means inserting an order whose id already exists overwrites that row instead of
   * failing.
   */
  private val __insertionAdapterOfCoinsOrderEntity: EntityInsertionAdapter<CoinsOrderEntity>

  /**
   * Matches rows by primary key only, so the other fields of the passed entity are ignored.
   */
  private val __deletionAdapterOfCoinsOrderEntity: EntityDeletionOrUpdateAdapter<CoinsOrderEntity>

  /**
   * Single shared statement for deleteAll, acquired and released around each use.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfCoinsOrderEntity = object : 
        EntityInsertionAdapter<CoinsOrderEntity>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `orders_coins` (`id`,`coinsSetType`,`localCreateTime`) VALUES (?,?,?)"

      // Bind indexes 1 to 3 must follow the column order written in the INSERT text above.
      override fun bind(statement: SupportSQLiteStatement, entity: CoinsOrderEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.coinsSetType)
        statement.bindLong(3, entity.localCreateTime)
      }
    }
    this.__deletionAdapterOfCoinsOrderEntity = object : 
        EntityDeletionOrUpdateAdapter<CoinsOrderEntity>(__db) {
      // The id is the only placeholder, bound at index 1 below.
      override fun createQuery(): String = "DELETE FROM `orders_coins` WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: CoinsOrderEntity) {
        statement.bindString(1, entity.id)
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM orders_coins"
        return _query
      }
    }
  }

  /**
   * The true argument runs the callable on Room's transaction path. If the adapter throws,
   * endTransaction runs without setTransactionSuccessful, so nothing is committed.
   */
  public override suspend fun insert(order: CoinsOrderEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfCoinsOrderEntity.insert(order)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deleting an entity whose id matches no row changes nothing and does not throw.
   */
  public override suspend fun delete(order: CoinsOrderEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfCoinsOrderEntity.handle(order)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The outer finally returns the shared statement even if the transaction throws. The inner
   * finally ends the transaction, committing only after setTransactionSuccessful.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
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
   * Runs the interface's default body (insert newOrder, then delete oldOrder) inside
   * withTransaction, so both writes commit together or neither does.
   */
  public override suspend fun update(newOrder: CoinsOrderEntity, oldOrder: CoinsOrderEntity): Unit =
      __db.withTransaction {
    super@CoinsOrderDao_Impl.update(newOrder, oldOrder)
  }

  /**
   * The id is the primary key, so at most one row can have the empty id. The result is that row
   * when its coinsSetType equals sku, and null otherwise.
   */
  public override suspend fun findNotBoundOrderBySku(sku: String): CoinsOrderEntity? {
    val _sql: String = "SELECT * FROM orders_coins WHERE id = '' AND coinsSetType = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    _statement.bindString(1, sku)
    // The false flag opens no transaction for this read. The CancellationSignal lets a cancelled
    // coroutine interrupt the query.
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<CoinsOrderEntity?> {
      public override fun call(): CoinsOrderEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Column positions are resolved by name once before reading; a missing column throws
          // here.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCoinsSetType: Int = getColumnIndexOrThrow(_cursor, "coinsSetType")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor,
              "localCreateTime")
          // An empty cursor yields null rather than an exception.
          val _result: CoinsOrderEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpCoinsSetType: String
            _tmpCoinsSetType = _cursor.getString(_cursorIndexOfCoinsSetType)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            _result = CoinsOrderEntity(_tmpId,_tmpCoinsSetType,_tmpLocalCreateTime)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Runs on every path, including a mapping exception, so neither the cursor nor the
          // pooled statement is leaked.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * This is a primary-key lookup, so at most one row can match. Passing the empty string returns
   * the unbound order, if one exists.
   */
  public override suspend fun findById(id: String): CoinsOrderEntity? {
    val _sql: String = "SELECT * FROM orders_coins WHERE id = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    _statement.bindString(1, id)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<CoinsOrderEntity?> {
      public override fun call(): CoinsOrderEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCoinsSetType: Int = getColumnIndexOrThrow(_cursor, "coinsSetType")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor,
              "localCreateTime")
          val _result: CoinsOrderEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpCoinsSetType: String
            _tmpCoinsSetType = _cursor.getString(_cursorIndexOfCoinsSetType)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            _result = CoinsOrderEntity(_tmpId,_tmpCoinsSetType,_tmpLocalCreateTime)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Once released, the statement may be handed to another query, so it is not touched
          // again.
          _statement.release()
        }
      }
    })
  }

  /**
   * The statement is acquired once and reused by every emission. Collectors get a fresh list on
   * start and again after each change to orders_coins.
   */
  public override fun getAll(): Flow<List<CoinsOrderEntity>> {
    val _sql: String = "SELECT * FROM orders_coins"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("orders_coins"), object : Callable<List<CoinsOrderEntity>> {
      public override fun call(): List<CoinsOrderEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCoinsSetType: Int = getColumnIndexOrThrow(_cursor, "coinsSetType")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor,
              "localCreateTime")
          // Pre-sized to the row count. An empty table yields an empty list, never null.
          val _result: MutableList<CoinsOrderEntity> = ArrayList<CoinsOrderEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: CoinsOrderEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpCoinsSetType: String
            _tmpCoinsSetType = _cursor.getString(_cursorIndexOfCoinsSetType)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            _item = CoinsOrderEntity(_tmpId,_tmpCoinsSetType,_tmpLocalCreateTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The statement is reused by every emission of the flow, so it is only released once the callable is garbage-collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * The first pass collects every order id, one batched fetch fills in the transactions, and the
   * second pass builds the results. The SQL excludes empty ids, so no unbound order appears.
   */
  public override suspend fun getAllOrdersWithTransactions(): List<CoinsOrderAndTransaction> {
    val _sql: String = "SELECT * FROM orders_coins WHERE id != ''"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<List<CoinsOrderAndTransaction>> {
      public override fun call(): List<CoinsOrderAndTransaction> {
        val _cursor: Cursor = query(__db, _statement, true)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCoinsSetType: Int = getColumnIndexOrThrow(_cursor, "coinsSetType")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor,
              "localCreateTime")
          // Maps each order id to its transaction. Every key starts as null, so orders without a
          // matching transaction keep null.
          val _collectionTransaction: ArrayMap<String, PaymentTransactionEntity?> =
              ArrayMap<String, PaymentTransactionEntity?>()
          while (_cursor.moveToNext()) {
            val _tmpKey: String
            _tmpKey = _cursor.getString(_cursorIndexOfId)
            _collectionTransaction.put(_tmpKey, null)
          }
          // Rewinds to before the first row so the second loop re-reads every order.
          _cursor.moveToPosition(-1)
          // Fills the map values in place with one IN query, or with several when there are many
          // keys.
          __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(_collectionTransaction)
          val _result: MutableList<CoinsOrderAndTransaction> =
              ArrayList<CoinsOrderAndTransaction>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: CoinsOrderAndTransaction
            val _tmpOrder: CoinsOrderEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpCoinsSetType: String
            _tmpCoinsSetType = _cursor.getString(_cursorIndexOfCoinsSetType)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            _tmpOrder = CoinsOrderEntity(_tmpId,_tmpCoinsSetType,_tmpLocalCreateTime)
            val _tmpTransactionKey: String
            _tmpTransactionKey = _cursor.getString(_cursorIndexOfId)
            // For example, orders a and b where only a has a transaction produce [(a, txA), (b,
            // null)].
            val _tmpTransaction: PaymentTransactionEntity? = _collectionTransaction.getOrDefault(_tmpTransactionKey, null)
            _item = CoinsOrderAndTransaction(_tmpOrder,_tmpTransaction)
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

  /**
   * Fills _map in place, keyed by transaction id. Keys with no matching row stay null, and an
   * empty map returns without querying.
   */
  private fun __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(_map: ArrayMap<String, PaymentTransactionEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    // Above Room's bind-parameter limit, recursiveFetchArrayMap splits the keys into chunks no
    // larger than that limit. It calls this function on each chunk and puts the results back into
    // _map.
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(_map, false, object :
          Function1<ArrayMap<String, PaymentTransactionEntity?>, Unit> {
        public override fun invoke(_tmpMap: ArrayMap<String, PaymentTransactionEntity?>) {
          __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(_tmpMap)
        }
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns are listed in a fixed order so the reads below can use positions 0 to 3 directly.
    _stringBuilder.append("SELECT `id`,`orderId`,`sku`,`state` FROM `payment_transactions` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // One argument per key, bound in key iteration order starting at index 1.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      // Without an id column no row can be matched, so the map is left unchanged. The finally
      // block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Rows whose id is not a requested key are skipped.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: PaymentTransactionEntity?
          val _tmpId: String
          // These positional reads depend on the column order of the SELECT built above.
          _tmpId = _cursor.getString(0)
          val _tmpOrderId: String
          _tmpOrderId = _cursor.getString(1)
          val _tmpSku: String
          _tmpSku = _cursor.getString(2)
          val _tmpState: Int
          _tmpState = _cursor.getInt(3)
          _item_1 = PaymentTransactionEntity(_tmpId,_tmpOrderId,_tmpSku,_tmpState)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Returns an empty list because every mapped field is a String, Long or Int.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
