/*
 * Implements the DAO over a RoomDatabase. The constructor builds one insert adapter, one
 * delete-by-id adapter and one shared statement that clears the table. Each suspend write runs
 * through CoroutinesRoom.execute inside a begin, setTransactionSuccessful, end sequence, so a
 * thrown error rolls the write back. Reads run a RoomSQLiteQuery, map cursor columns by name into
 * PaymentTransactionEntity and close the cursor in finally. getAll wraps this in a Flow that
 * reruns when payment_transactions changes, while findTransactionById runs once and releases its
 * query straight away.
 */
package com.tellenex.database.entity.transactions


import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement



import androidx.sqlite.db.SupportSQLiteStatement


import kotlinx.coroutines.flow.Flow

import java.util.concurrent.Callable
import androidx.room.CoroutinesRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

public class PaymentTransactionDao_Impl(
  __db: RoomDatabase,
) : PaymentTransactionDao {
  private val db: RoomDatabase

  private val __insertionAdapterOfPaymentTransactionEntity: EntityInsertionAdapter<PaymentTransactionEntity>

  private val __deletionAdapterOfPaymentTransactionEntity: EntityDeletionOrUpdateAdapter<PaymentTransactionEntity>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.db = __db
    // The INSERT is compiled once, and INSERT OR REPLACE gives the DAO's REPLACE rule, so
    // inserting a row whose id already exists overwrites its orderId, sku and state.
    this.__insertionAdapterOfPaymentTransactionEntity = object : EntityInsertionAdapter<PaymentTransactionEntity>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `payment_transactions` (`id`,`orderId`,`sku`,`state`) VALUES (?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: PaymentTransactionEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.orderId)
        statement.bindString(3, entity.sku)
        // Indices are 1-based and follow the column order of the INSERT; state is widened to a
        // long for SQLite's integer binding and is read back later with getInt.
        statement.bindLong(4, entity.state.toLong())
      }
    }
    this.__deletionAdapterOfPaymentTransactionEntity = object : EntityDeletionOrUpdateAdapter<PaymentTransactionEntity>(__db) {
      // Deletion matches only the primary key, so the other fields of the passed entity play no
      // part.
      override fun createQuery(): String = "DELETE FROM `payment_transactions` WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: PaymentTransactionEntity) {
        statement.bindString(1, entity.id)
      }
    }
    // A SharedSQLiteStatement lets the compiled DELETE be reused across calls, so deleteAll has to
    // acquire it and then release it.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM payment_transactions"
        return _query
      }
    }
  }

  /**
   * The true flag runs the callable on Room's transaction executor; setTransactionSuccessful
   * before endTransaction commits, while an exception skips it and endTransaction then rolls back.
   */
  override suspend fun insertOrUpdate(transaction: PaymentTransactionEntity): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        __insertionAdapterOfPaymentTransactionEntity.insert(transaction)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * The whole list is written in one transaction, so if any row fails, none of the rows are kept.
   */
  override suspend fun insertOrUpdate(transactions: List<PaymentTransactionEntity>): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        __insertionAdapterOfPaymentTransactionEntity.insert(transactions)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Deleting an id that has no row changes nothing and raises no error.
   */
  override suspend fun delete(transaction: PaymentTransactionEntity): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        __deletionAdapterOfPaymentTransactionEntity.handle(transaction)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        // Release sits in the outer finally so the shared statement goes back even when the delete
        // or the transaction throws.
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  override fun getAll(): Flow<List<PaymentTransactionEntity>> {
    val _sql: String = "SELECT * FROM payment_transactions"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Room reruns this callable and emits a new list each time a write through this database
    // touches payment_transactions; false means the read runs outside a transaction.
    return CoroutinesRoom.createFlow(db, false, arrayOf("payment_transactions"), object : Callable<List<PaymentTransactionEntity>> {
      override fun call(): List<PaymentTransactionEntity> {
        val _cursor: Cursor = query(db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfOrderId: Int = getColumnIndexOrThrow(_cursor, "orderId")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          // Capacity is the row count, so for 3 rows the list starts at size 3 and never grows.
          val _result: MutableList<PaymentTransactionEntity> = ArrayList<PaymentTransactionEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PaymentTransactionEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpOrderId: String
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpState: Int
            _tmpState = _cursor.getInt(_cursorIndexOfState)
            _item = PaymentTransactionEntity(_tmpId,_tmpOrderId,_tmpSku,_tmpState)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is released only once the stream's callable is collected
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * The id is bound to the single placeholder and the query runs once; the CancellationSignal lets
   * a cancelled coroutine abort the running query.
   */
  override suspend fun findTransactionById(id: String): PaymentTransactionEntity? {
    val _sql: String = "SELECT * FROM payment_transactions WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<PaymentTransactionEntity?> {
      override fun call(): PaymentTransactionEntity? {
        val _cursor: Cursor = query(db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfOrderId: Int = getColumnIndexOrThrow(_cursor, "orderId")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          val _result: PaymentTransactionEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpOrderId: String
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpState: Int
            _tmpState = _cursor.getInt(_cursorIndexOfState)
            _result = PaymentTransactionEntity(_tmpId,_tmpOrderId,_tmpSku,_tmpState)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Unlike in getAll, this query is used only once, so it goes back to Room's pool as soon
          // as the cursor closes.
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Empty because every column maps to a String or Int that SQLite stores directly, so no type
     * converters are needed.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
