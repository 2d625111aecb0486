/*
 * Stores tarot orders in the orders_tarot table and reads them back, either alone or paired with
 * their row from payment_transactions. Each suspend method runs its SQL on Room's background
 * executors through CoroutinesRoom.execute, and every write happens inside a transaction. getAll
 * instead returns a Flow that queries again whenever orders_tarot changes. Methods that return
 * pairs read the order rows once to collect their ids, load the matching payments into a shared
 * map with one batched query, then rewind the cursor and build each pair from that map. Pooled
 * query objects are acquired for each call and released when the cursor is closed.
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
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.ArrayList
import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class TarotOrderDao_Impl(
  __db: RoomDatabase,
) : TarotOrderDao {
  private val __db: RoomDatabase

  /**
   * Writes the whole entity with INSERT OR REPLACE, so inserting an order whose id already exists
   * overwrites that row instead of failing. Because createNew gives every new order the same blank
   * id, a second unbound order replaces the first one.
   */
  private val __insertionAdapterOfTarotOrderEntity: EntityInsertionAdapter<TarotOrderEntity>

  /**
   * Deletes by primary key only. The other fields of the passed entity are ignored, and an id that
   * matches no row deletes nothing.
   */
  private val __deletionAdapterOfTarotOrderEntity: EntityDeletionOrUpdateAdapter<TarotOrderEntity>

  /**
   * A single compiled DELETE with no WHERE clause. acquire and release hand it out, so repeated
   * deleteAll calls reuse the statement instead of preparing it again.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfTarotOrderEntity = object :
        EntityInsertionAdapter<TarotOrderEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `orders_tarot` (`id`,`cardId`,`date`,`localCreateTime`) VALUES (?,?,?,?)"

      // Bind indexes start at 1 and follow the column list in createQuery. cardId is widened to
      // Long because integers are bound as 64-bit values.
      protected override fun bind(statement: SupportSQLiteStatement, entity: TarotOrderEntity) {
        statement.bindString(1, entity.id)
        statement.bindLong(2, entity.cardId.toLong())
        statement.bindString(3, entity.date)
        statement.bindLong(4, entity.localCreateTime)
      }
    }
    this.__deletionAdapterOfTarotOrderEntity = object :
        EntityDeletionOrUpdateAdapter<TarotOrderEntity>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `orders_tarot` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TarotOrderEntity) {
        statement.bindString(1, entity.id)
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM orders_tarot"
        return _query
      }
    }
  }

  /**
   * Runs the insert inside an explicit transaction. If the adapter throws, endTransaction runs
   * without setTransactionSuccessful, so the write is rolled back and the exception reaches the
   * caller.
   */
  public override suspend fun insert(order: TarotOrderEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfTarotOrderEntity.insert(order)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(order: TarotOrderEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfTarotOrderEntity.handle(order)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit>
      {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally. It
      // therefore goes back to its holder even when the delete or the commit throws.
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

  public override suspend fun getAllOrdersWithTransactions(): List<TarotOrderAndTransaction> {
    // Leaves out unbound orders, whose id is blank, so every pair returned has a real order id to
    // match against payments.
    val _sql: String = "SELECT * FROM orders_tarot WHERE id != ''"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<TarotOrderAndTransaction>> {
      public override fun call(): List<TarotOrderAndTransaction> {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCardId: Int = getColumnIndexOrThrow(_cursor, "cardId")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor,
              "localCreateTime")
          // Keys are the order ids of the result rows. Each starts with a null placeholder that
          // the fetch helper overwrites when a matching payment exists.
          val _collectionPayment: ArrayMap<String, PaymentTransactionEntity?> =
              ArrayMap<String, PaymentTransactionEntity?>()
          while (_cursor.moveToNext()) {
            val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
            _collectionPayment.put(_tmpKey, null)
          }
          // Position -1 is before the first row, so the next moveToNext loop starts again at row
          // 0. Without this rewind the second pass would find no rows.
          _cursor.moveToPosition(-1)
          // Loads the payments for all collected ids before any pair is built, so the work takes
          // one batched query instead of one query per order.
          __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(_collectionPayment)
          val _result: MutableList<TarotOrderAndTransaction> = ArrayList<TarotOrderAndTransaction>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TarotOrderAndTransaction?
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpCardId: Int
            _tmpCardId = _cursor.getInt(_cursorIndexOfCardId)
            val _tmpDate: String
            _tmpDate = _cursor.getString(_cursorIndexOfDate)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            val _tmpOrder: TarotOrderEntity
            _tmpOrder = TarotOrderEntity(_tmpId,_tmpCardId,_tmpDate,_tmpLocalCreateTime)
            val _tmpTransactionEntityPayment: PaymentTransactionEntity?
            val _tmpKey_1: String
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
            // Every id went into the map during the first pass, so containsKey is true here. An
            // order with no matching payment keeps its null placeholder and is paired with null.
            _tmpTransactionEntityPayment = if (_collectionPayment.containsKey(_tmpKey_1)) _collectionPayment.get(_tmpKey_1) else null
            _item = TarotOrderAndTransaction(_tmpOrder, _tmpTransactionEntityPayment)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closes the cursor and returns the pooled query object whether the mapping succeeds or
          // throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun findById(id: String): TarotOrderEntity? {
    // Matches on the primary key, so at most one row can come back. moveToFirst reads that row,
    // and if there is none the result is null.
    val _sql: String = "SELECT * FROM orders_tarot WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<TarotOrderEntity?> {
      public override fun call(): TarotOrderEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCardId: Int = getColumnIndexOrThrow(_cursor, "cardId")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor,
              "localCreateTime")
          val _result: TarotOrderEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpCardId: Int
            _tmpCardId = _cursor.getInt(_cursorIndexOfCardId)
            val _tmpDate: String
            _tmpDate = _cursor.getString(_cursorIndexOfDate)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            _result = TarotOrderEntity(_tmpId,_tmpCardId,_tmpDate,_tmpLocalCreateTime)
          } else {
            _result = null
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
   * Pairs orders with payments in the same two passes as getAllOrdersWithTransactions, but filters
   * by card and does not leave out blank ids. An unbound order for this card is therefore returned
   * too, and its blank id is looked up in payment_transactions.
   */
  public override suspend fun findByCardId(cardId: Int): List<TarotOrderAndTransaction> {
    val _sql: String = "SELECT * FROM orders_tarot WHERE cardId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, cardId.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<TarotOrderAndTransaction>> {
      public override fun call(): List<TarotOrderAndTransaction> {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCardId: Int = getColumnIndexOrThrow(_cursor, "cardId")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor,
              "localCreateTime")
          val _collectionPayment: ArrayMap<String, PaymentTransactionEntity?> =
              ArrayMap<String, PaymentTransactionEntity?>()
          while (_cursor.moveToNext()) {
            val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
            _collectionPayment.put(_tmpKey, null)
          }
          _cursor.moveToPosition(-1)
          __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(_collectionPayment)
          val _result: MutableList<TarotOrderAndTransaction> = ArrayList<TarotOrderAndTransaction>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TarotOrderAndTransaction?
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpCardId: Int
            _tmpCardId = _cursor.getInt(_cursorIndexOfCardId)
            val _tmpDate: String
            _tmpDate = _cursor.getString(_cursorIndexOfDate)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            val _tmpOrder: TarotOrderEntity
            _tmpOrder = TarotOrderEntity(_tmpId,_tmpCardId,_tmpDate,_tmpLocalCreateTime)
            val _tmpTransactionEntityPayment: PaymentTransactionEntity?
            val _tmpKey_1: String
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
            _tmpTransactionEntityPayment = if (_collectionPayment.containsKey(_tmpKey_1)) _collectionPayment.get(_tmpKey_1) else null
            _item = TarotOrderAndTransaction(_tmpOrder, _tmpTransactionEntityPayment)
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

  public override suspend fun findNotBoundOrder(): TarotOrderEntity? {
    // A blank id marks an order that is not yet bound to a payment. Since id is the primary key,
    // at most one such row can exist, and that row is returned if present.
    val _sql: String = "SELECT * FROM orders_tarot WHERE id = ''"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<TarotOrderEntity?> {
      public override fun call(): TarotOrderEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCardId: Int = getColumnIndexOrThrow(_cursor, "cardId")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor,
              "localCreateTime")
          val _result: TarotOrderEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpCardId: Int
            _tmpCardId = _cursor.getInt(_cursorIndexOfCardId)
            val _tmpDate: String
            _tmpDate = _cursor.getString(_cursorIndexOfDate)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            _result = TarotOrderEntity(_tmpId,_tmpCardId,_tmpDate,_tmpLocalCreateTime)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override fun getAll(): Flow<List<TarotOrderEntity>> {
    val _sql: String = "SELECT * FROM orders_tarot"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The table-name array tells Room's invalidation tracker which table to watch. The flow emits
    // a fresh list after each change to orders_tarot.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("orders_tarot"), object :
        Callable<List<TarotOrderEntity>> {
      public override fun call(): List<TarotOrderEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCardId: Int = getColumnIndexOrThrow(_cursor, "cardId")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor,
              "localCreateTime")
          val _result: MutableList<TarotOrderEntity> = ArrayList<TarotOrderEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TarotOrderEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpCardId: Int
            _tmpCardId = _cursor.getInt(_cursorIndexOfCardId)
            val _tmpDate: String
            _tmpDate = _cursor.getString(_cursorIndexOfDate)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            _item = TarotOrderEntity(_tmpId,_tmpCardId,_tmpDate,_tmpLocalCreateTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The flow re-runs the query, so the statement is only released once the callable is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun findUnusedPaidOrders(date: String): List<TarotOrderAndTransaction> {
    // date is compared as text. For the yyyy-MM-dd strings produced by
    // TarotOrderEntity.formatDate, the fields have fixed width and run from year to month to day,
    // so text order matches calendar order. The query selects bound orders dated on or before the
    // given day.
    val _sql: String = "SELECT * FROM orders_tarot WHERE date <= ? AND id != ''"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, date)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<TarotOrderAndTransaction>> {
      public override fun call(): List<TarotOrderAndTransaction> {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCardId: Int = getColumnIndexOrThrow(_cursor, "cardId")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor,
              "localCreateTime")
          val _collectionPayment: ArrayMap<String, PaymentTransactionEntity?> =
              ArrayMap<String, PaymentTransactionEntity?>()
          while (_cursor.moveToNext()) {
            val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
            _collectionPayment.put(_tmpKey, null)
          }
          _cursor.moveToPosition(-1)
          __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(_collectionPayment)
          val _result: MutableList<TarotOrderAndTransaction> = ArrayList<TarotOrderAndTransaction>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TarotOrderAndTransaction?
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpCardId: Int
            _tmpCardId = _cursor.getInt(_cursorIndexOfCardId)
            val _tmpDate: String
            _tmpDate = _cursor.getString(_cursorIndexOfDate)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            val _tmpOrder: TarotOrderEntity
            _tmpOrder = TarotOrderEntity(_tmpId,_tmpCardId,_tmpDate,_tmpLocalCreateTime)
            val _tmpTransactionEntityPayment: PaymentTransactionEntity?
            val _tmpKey_1: String
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
            _tmpTransactionEntityPayment = if (_collectionPayment.containsKey(_tmpKey_1)) _collectionPayment.get(_tmpKey_1) else null
            _item = TarotOrderAndTransaction(_tmpOrder, _tmpTransactionEntityPayment)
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
   * Runs the interface's default update inside one Room transaction. Whatever steps it takes with
   * oldOrder and newOrder are committed or rolled back together.
   */
  public override suspend fun update(oldOrder: TarotOrderEntity, newOrder: TarotOrderEntity) {
    __db.withTransaction {
      super@TarotOrderDao_Impl.update(oldOrder, newOrder)
    }
  }

  // Fills the map (order id -> payment transaction) with the transactions whose id matches the key.
  private fun
      __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(_map: ArrayMap<String, PaymentTransactionEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    // There are no ids to look up, so the method returns without running a query.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Above Room's bind-parameter limit, the map is split. recursiveFetchArrayMap passes sub-maps
    // no larger than the limit back into this method and copies their results into _map. With a
    // limit of 999, 2,500 ids take three queries of 999, 999 and 502 ids.
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(_map, false) {
              _tmpMap ->
          __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(_tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`orderId`,`sku`,`state` FROM `payment_transactions` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Writes one placeholder per id, separated by commas (three ids give "?,?,?"), matching the
    // bind loop below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql,
        _inputSize + 0)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // If the result has no id column, the map keeps its null placeholders and every order is
      // paired with null.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes follow the order of the four columns named in the SELECT above, so
      // changing that column list means changing these indexes too.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfOrderId: Int = 1
      val _cursorIndexOfSku: Int = 2
      val _cursorIndexOfState: Int = 3
      while (_cursor.moveToNext()) {
        val _tmpKey: String = _cursor.getString(_itemKeyIndex)
        // Only rows whose id was requested replace a placeholder. A later row with the same key
        // would overwrite an earlier one.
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
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  public companion object {
    /**
     * Reports the type converters this DAO needs. The list is empty because every column maps
     * directly to String, Int or Long.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<out Any>> = emptyList<Class<out Any>>()
  }
}
