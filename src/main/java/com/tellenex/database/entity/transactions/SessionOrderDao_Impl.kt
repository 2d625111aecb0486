/*
 * Stores session orders in the orders_sessions table and reads them back as SessionOrderEntity
 * objects, some of them paired with rows from payment_transactions. The init block builds three
 * reusable write statements on the shared RoomDatabase: insert-or-replace, delete by id and delete
 * all. The write methods run them inside explicit transactions through CoroutinesRoom.execute. The
 * lookup methods bind one argument, map only the first matching row and return null when nothing
 * matches, while getAll wraps a full-table query in a Flow that runs again whenever the table
 * changes. getAllOrdersWithTransactions reads orders in two passes around a batched IN query on
 * payment_transactions, and order state is kept as its name text and parsed back on every read.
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
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Implements SessionOrderDao over one RoomDatabase. The adapters and the shared statement are
 * created once in init and reused by every call, so a change to the column list must be made in
 * the SQL text, the bind indices and every cursor mapping block together.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SessionOrderDao_Impl(
  __db: RoomDatabase,
) : SessionOrderDao {
  /**
   * Database behind every query, transaction and Flow in this class; its invalidation tracking is
   * what makes getAll emit again after writes.
   */
  private val __db: RoomDatabase

  /**
   * Because of INSERT OR REPLACE, inserting an entity whose id already exists overwrites that row
   * instead of throwing a constraint error.
   */
  private val __insertionAdapterOfSessionOrderEntity: EntityInsertionAdapter<SessionOrderEntity>

  /**
   * Deletes by id alone, so the other fields of the entity passed to delete are never compared.
   */
  private val __deletionAdapterOfSessionOrderEntity: EntityDeletionOrUpdateAdapter<SessionOrderEntity>

  /**
   * Compiled once and handed out through acquire/release; every acquire in deleteAll has to be
   * matched by a release, or later calls cannot get the statement back.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    // Each ? is filled by position, so bind indices 1 to 9 must keep the same order as the column
    // list in the INSERT text.
    this.__insertionAdapterOfSessionOrderEntity = object : EntityInsertionAdapter<SessionOrderEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `orders_sessions` (`id`,`sessionType`,`localCreateTime`,`state`,`sessionId`,`sessionTimeId`,`chatId`,`expertId`,`duration`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SessionOrderEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.sessionType)
        statement.bindLong(3, entity.localCreateTime)
        // State is written as its name text, for example PAID becomes "PAID", and this must match
        // the strings in __SessionOrderState_stringToEnum or later reads will throw.
        statement.bindString(4, __SessionOrderState_enumToString(entity.state))
        // The Int fields are widened to Long because SQLite integer binding takes a Long; reads
        // narrow them again with getInt.
        statement.bindLong(5, entity.sessionId.toLong())
        statement.bindLong(6, entity.sessionTimeId.toLong())
        statement.bindLong(7, entity.chatId.toLong())
        statement.bindLong(8, entity.expertId.toLong())
        statement.bindLong(9, entity.duration.toLong())
      }
    }
    // Only the id is bound, so a delete with an unknown id simply affects no rows and does not
    // raise an error.
    this.__deletionAdapterOfSessionOrderEntity = object : EntityDeletionOrUpdateAdapter<SessionOrderEntity>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `orders_sessions` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SessionOrderEntity) {
        statement.bindString(1, entity.id)
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM orders_sessions"
        return _query
      }
    }
  }

  /**
   * The true flag runs the work as a write transaction. setTransactionSuccessful has to come after
   * the insert, because if the insert throws, endTransaction in finally rolls the change back.
   */
  public override suspend fun insert(order: SessionOrderEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfSessionOrderEntity.insert(order)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes the row whose id matches order.id and commits only if handle returns normally.
   */
  public override suspend fun delete(order: SessionOrderEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfSessionOrderEntity.handle(order)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties the whole table. Because orders_sessions is invalidated, any Flow from getAll then
   * emits an empty list.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally, so it
      // returns to the shared holder even when the delete or the commit throws.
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
   * Looks up one order by id. The read runs without a transaction, and the CancellationSignal lets
   * a cancelled coroutine stop the query; the pooled statement is released after use, so it is
   * never touched again.
   */
  public override suspend fun findById(id: String): SessionOrderEntity? {
    val _sql: String = "SELECT * FROM orders_sessions WHERE id = ?"
    // Takes a pooled query object with room for exactly one bound argument, filled at index 1
    // below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<SessionOrderEntity?> {
      public override fun call(): SessionOrderEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name, so a missing column throws right away instead
          // of reading the wrong data.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfSessionType: Int = getColumnIndexOrThrow(_cursor, "sessionType")
          val _columnIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
          val _columnIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "sessionId")
          val _columnIndexOfSessionTimeId: Int = getColumnIndexOrThrow(_cursor, "sessionTimeId")
          val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _columnIndexOfExpertId: Int = getColumnIndexOrThrow(_cursor, "expertId")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          // Only the first row is mapped: if several rows match, the rest are ignored, and if none
          // match, moveToFirst fails and the result is null.
          val _result: SessionOrderEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpSessionType: String
            _tmpSessionType = _cursor.getString(_columnIndexOfSessionType)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_columnIndexOfLocalCreateTime)
            val _tmpState: SessionOrderState
            // An unknown state string makes __SessionOrderState_stringToEnum throw
            // IllegalArgumentException; the finally below still closes the cursor before the
            // exception reaches the caller.
            _tmpState = __SessionOrderState_stringToEnum(_cursor.getString(_columnIndexOfState))
            val _tmpSessionId: Int
            _tmpSessionId = _cursor.getInt(_columnIndexOfSessionId)
            val _tmpSessionTimeId: Int
            _tmpSessionTimeId = _cursor.getInt(_columnIndexOfSessionTimeId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_columnIndexOfChatId)
            val _tmpExpertId: Int
            _tmpExpertId = _cursor.getInt(_columnIndexOfExpertId)
            val _tmpDuration: Int
            _tmpDuration = _cursor.getInt(_columnIndexOfDuration)
            _result =
                SessionOrderEntity(_tmpId,_tmpSessionType,_tmpLocalCreateTime,_tmpState,_tmpSessionId,_tmpSessionTimeId,_tmpChatId,_tmpExpertId,_tmpDuration)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed and the query returned to its pool on both success and failure,
          // which is why the statement must not be used once call returns.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same row mapping as findById, but filtered on the integer sessionId column with the argument
   * bound as a Long.
   */
  public override suspend fun findBySessionId(sessionId: Int): SessionOrderEntity? {
    val _sql: String = "SELECT * FROM orders_sessions WHERE sessionId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, sessionId.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<SessionOrderEntity?> {
      public override fun call(): SessionOrderEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfSessionType: Int = getColumnIndexOrThrow(_cursor, "sessionType")
          val _columnIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
          val _columnIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "sessionId")
          val _columnIndexOfSessionTimeId: Int = getColumnIndexOrThrow(_cursor, "sessionTimeId")
          val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _columnIndexOfExpertId: Int = getColumnIndexOrThrow(_cursor, "expertId")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          // sessionId is not unique here, since several rows can carry -1 as in
          // findUnusedPaidOrder. For example, a call with -1 matches every such row and returns
          // whichever the cursor yields first.
          val _result: SessionOrderEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpSessionType: String
            _tmpSessionType = _cursor.getString(_columnIndexOfSessionType)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_columnIndexOfLocalCreateTime)
            val _tmpState: SessionOrderState
            _tmpState = __SessionOrderState_stringToEnum(_cursor.getString(_columnIndexOfState))
            val _tmpSessionId: Int
            _tmpSessionId = _cursor.getInt(_columnIndexOfSessionId)
            val _tmpSessionTimeId: Int
            _tmpSessionTimeId = _cursor.getInt(_columnIndexOfSessionTimeId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_columnIndexOfChatId)
            val _tmpExpertId: Int
            _tmpExpertId = _cursor.getInt(_columnIndexOfExpertId)
            val _tmpDuration: Int
            _tmpDuration = _cursor.getInt(_columnIndexOfDuration)
            _result =
                SessionOrderEntity(_tmpId,_tmpSessionType,_tmpLocalCreateTime,_tmpState,_tmpSessionId,_tmpSessionTimeId,_tmpChatId,_tmpExpertId,_tmpDuration)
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
   * Finds an order of the given type whose stored state text is 'PAID' (the string
   * __SessionOrderState_enumToString writes for PAID) and whose sessionId is -1. With sessionType
   * "x", a PAID row with sessionId 5 is skipped and a PAID row with -1 is returned.
   */
  public override suspend fun findUnusedPaidOrder(sessionType: String): SessionOrderEntity? {
    val _sql: String =
        "SELECT * FROM orders_sessions WHERE sessionType = ? AND state = 'PAID' AND sessionId = -1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, sessionType)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<SessionOrderEntity?> {
      public override fun call(): SessionOrderEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfSessionType: Int = getColumnIndexOrThrow(_cursor, "sessionType")
          val _columnIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
          val _columnIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "sessionId")
          val _columnIndexOfSessionTimeId: Int = getColumnIndexOrThrow(_cursor, "sessionTimeId")
          val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _columnIndexOfExpertId: Int = getColumnIndexOrThrow(_cursor, "expertId")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _result: SessionOrderEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpSessionType: String
            _tmpSessionType = _cursor.getString(_columnIndexOfSessionType)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_columnIndexOfLocalCreateTime)
            val _tmpState: SessionOrderState
            _tmpState = __SessionOrderState_stringToEnum(_cursor.getString(_columnIndexOfState))
            val _tmpSessionId: Int
            _tmpSessionId = _cursor.getInt(_columnIndexOfSessionId)
            val _tmpSessionTimeId: Int
            _tmpSessionTimeId = _cursor.getInt(_columnIndexOfSessionTimeId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_columnIndexOfChatId)
            val _tmpExpertId: Int
            _tmpExpertId = _cursor.getInt(_columnIndexOfExpertId)
            val _tmpDuration: Int
            _tmpDuration = _cursor.getInt(_columnIndexOfDuration)
            _result =
                SessionOrderEntity(_tmpId,_tmpSessionType,_tmpLocalCreateTime,_tmpState,_tmpSessionId,_tmpSessionTimeId,_tmpChatId,_tmpExpertId,_tmpDuration)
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
   * Runs the interface's own update body inside withTransaction, so everything that body does
   * through this DAO commits together or rolls back together if it throws.
   */
  public override suspend fun update(entity: SessionOrderEntity, newValue: SessionOrderEntity): Unit
      = __db.withTransaction {
    super@SessionOrderDao_Impl.update(entity,newValue)
  }

  /**
   * Matches only orders whose id begins with three hyphens, and compares the sessionType argument
   * against the sessionType column; it returns the first such row or null.
   */
  public override suspend fun findNotBoundOrderBySku(sessionType: String): SessionOrderEntity? {
    val _sql: String =
        "SELECT * FROM orders_sessions WHERE id LIKE '---%' AND sessionType = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, sessionType)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<SessionOrderEntity?> {
      public override fun call(): SessionOrderEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfSessionType: Int = getColumnIndexOrThrow(_cursor, "sessionType")
          val _columnIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
          val _columnIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "sessionId")
          val _columnIndexOfSessionTimeId: Int = getColumnIndexOrThrow(_cursor, "sessionTimeId")
          val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _columnIndexOfExpertId: Int = getColumnIndexOrThrow(_cursor, "expertId")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _result: SessionOrderEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpSessionType: String
            _tmpSessionType = _cursor.getString(_columnIndexOfSessionType)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_columnIndexOfLocalCreateTime)
            val _tmpState: SessionOrderState
            _tmpState = __SessionOrderState_stringToEnum(_cursor.getString(_columnIndexOfState))
            val _tmpSessionId: Int
            _tmpSessionId = _cursor.getInt(_columnIndexOfSessionId)
            val _tmpSessionTimeId: Int
            _tmpSessionTimeId = _cursor.getInt(_columnIndexOfSessionTimeId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_columnIndexOfChatId)
            val _tmpExpertId: Int
            _tmpExpertId = _cursor.getInt(_columnIndexOfExpertId)
            val _tmpDuration: Int
            _tmpDuration = _cursor.getInt(_columnIndexOfDuration)
            _result =
                SessionOrderEntity(_tmpId,_tmpSessionType,_tmpLocalCreateTime,_tmpState,_tmpSessionId,_tmpSessionTimeId,_tmpChatId,_tmpExpertId,_tmpDuration)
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
   * Not suspend: createFlow registers an observer on orders_sessions and re-runs call each time
   * the table is invalidated, so every emission is a fresh full list.
   */
  public override fun getAll(): Flow<List<SessionOrderEntity>> {
    val _sql: String = "SELECT * FROM orders_sessions"
    // This single query object is shared by every re-run of the Flow, which is why it is not
    // released in call.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("orders_sessions"),
        object : Callable<List<SessionOrderEntity>> {
      public override fun call(): List<SessionOrderEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfSessionType: Int = getColumnIndexOrThrow(_cursor, "sessionType")
          val _columnIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
          val _columnIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "sessionId")
          val _columnIndexOfSessionTimeId: Int = getColumnIndexOrThrow(_cursor, "sessionTimeId")
          val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _columnIndexOfExpertId: Int = getColumnIndexOrThrow(_cursor, "expertId")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          // The list is presized to the cursor's row count; an empty table yields an empty list,
          // not null.
          val _result: MutableList<SessionOrderEntity> = ArrayList<SessionOrderEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: SessionOrderEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpSessionType: String
            _tmpSessionType = _cursor.getString(_columnIndexOfSessionType)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_columnIndexOfLocalCreateTime)
            val _tmpState: SessionOrderState
            _tmpState = __SessionOrderState_stringToEnum(_cursor.getString(_columnIndexOfState))
            val _tmpSessionId: Int
            _tmpSessionId = _cursor.getInt(_columnIndexOfSessionId)
            val _tmpSessionTimeId: Int
            _tmpSessionTimeId = _cursor.getInt(_columnIndexOfSessionTimeId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_columnIndexOfChatId)
            val _tmpExpertId: Int
            _tmpExpertId = _cursor.getInt(_columnIndexOfExpertId)
            val _tmpDuration: Int
            _tmpDuration = _cursor.getInt(_columnIndexOfDuration)
            _item =
                SessionOrderEntity(_tmpId,_tmpSessionType,_tmpLocalCreateTime,_tmpState,_tmpSessionId,_tmpSessionTimeId,_tmpChatId,_tmpExpertId,_tmpDuration)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed here, because the statement has to stay usable for the next
          // emission.
          _cursor.close()
        }
      }

      // Returns the shared query to the pool once the Callable is garbage collected, after the
      // Flow and its observer are gone.
      public fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Loads every order whose id does not start with three hyphens, which is the complement of
   * findNotBoundOrderBySku's filter. Each order is paired with the payment transaction loaded for
   * its id, or with null when there is none.
   */
  public override suspend fun getAllOrdersWithTransactions(): List<SessionOrderAndTransaction> {
    val _sql: String = "SELECT * FROM orders_sessions WHERE id NOT LIKE '---%'"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<List<SessionOrderAndTransaction>> {
      public override fun call(): List<SessionOrderAndTransaction> {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfSessionType: Int = getColumnIndexOrThrow(_cursor, "sessionType")
          val _columnIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
          val _columnIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "sessionId")
          val _columnIndexOfSessionTimeId: Int = getColumnIndexOrThrow(_cursor, "sessionTimeId")
          val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _columnIndexOfExpertId: Int = getColumnIndexOrThrow(_cursor, "expertId")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          // Keyed by order id with null values at first; the fetch helper below fills in values
          // for the keys it finds.
          val _collectionTransactions: ArrayMap<String, PaymentTransactionEntity?> = ArrayMap<String, PaymentTransactionEntity?>()
          while (_cursor.moveToNext()) {
            val _key: String
            _key = _cursor.getString(_columnIndexOfId)
            // Repeated ids collapse into one key, so each id is queried only once.
            _collectionTransactions.put(_key, null)
          }
          // Moves the cursor back before the first row so the second loop maps the same rows again
          // from the start.
          _cursor.moveToPosition(-1)
          // Mutates _collectionTransactions in place; after it returns, each key holds either a
          // PaymentTransactionEntity or still null.
          __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(_collectionTransactions)
          val _result: MutableList<SessionOrderAndTransaction> = ArrayList<SessionOrderAndTransaction>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: SessionOrderAndTransaction
            val _tmpOrder: SessionOrderEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpSessionType: String
            _tmpSessionType = _cursor.getString(_columnIndexOfSessionType)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_columnIndexOfLocalCreateTime)
            val _tmpState: SessionOrderState
            _tmpState = __SessionOrderState_stringToEnum(_cursor.getString(_columnIndexOfState))
            val _tmpSessionId: Int
            _tmpSessionId = _cursor.getInt(_columnIndexOfSessionId)
            val _tmpSessionTimeId: Int
            _tmpSessionTimeId = _cursor.getInt(_columnIndexOfSessionTimeId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_columnIndexOfChatId)
            val _tmpExpertId: Int
            _tmpExpertId = _cursor.getInt(_columnIndexOfExpertId)
            val _tmpDuration: Int
            _tmpDuration = _cursor.getInt(_columnIndexOfDuration)
            _tmpOrder =
                SessionOrderEntity(_tmpId,_tmpSessionType,_tmpLocalCreateTime,_tmpState,_tmpSessionId,_tmpSessionTimeId,_tmpChatId,_tmpExpertId,_tmpDuration)
            val _tmpTransactionsCollectionKey: String
            _tmpTransactionsCollectionKey = _cursor.getString(_columnIndexOfId)
            // Orders with no matching transaction row get null, and the SessionOrderAndTransaction
            // is still added.
            val _tmpTransactionsCollection: PaymentTransactionEntity? =
                _collectionTransactions.getOrDefault(_tmpTransactionsCollectionKey, null)
            _item = SessionOrderAndTransaction(_tmpOrder,_tmpTransactionsCollection)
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
   * Exhaustive when over the four states, so adding a state to SessionOrderState will not compile
   * until it is mapped here and in __SessionOrderState_stringToEnum.
   */
  private fun __SessionOrderState_enumToString(_value: SessionOrderState): String = when (_value) {
    SessionOrderState.PENDING -> "PENDING"
    SessionOrderState.PAID -> "PAID"
    SessionOrderState.ACTIVE -> "ACTIVE"
    SessionOrderState.CONSUMED -> "CONSUMED"
  }

  /**
   * The match is exact and case-sensitive: "paid" or any text outside the four names throws
   * instead of falling back to a default.
   */
  private fun __SessionOrderState_stringToEnum(_value: String): SessionOrderState = when (_value) {
    "PENDING" -> SessionOrderState.PENDING
    "PAID" -> SessionOrderState.PAID
    "ACTIVE" -> SessionOrderState.ACTIVE
    "CONSUMED" -> SessionOrderState.CONSUMED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills the values of _map in place with rows from payment_transactions whose id equals a key;
   * it returns nothing and leaves keys without a match at null.
   */
  private fun __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(
      _map: ArrayMap<String, PaymentTransactionEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty key set would produce IN (), so the method returns early and leaves the map
    // untouched.
    if (__mapKeySet.isEmpty()) return
    // SQLite limits the number of bound arguments, so large key sets are fetched in chunks
    if (_map.size > 999) {
      // recursiveFetchArrayMap breaks the map into smaller maps and calls this method on each one,
      // so every pass stays within the argument limit.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(_tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`orderId`,`sku`,`state` FROM `payment_transactions` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Appends one ? per key separated by commas; for example, 3 keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The statement needs exactly one argument per key, because the query binds nothing else.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      // If no id column is found, the method returns and every value stays null.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions 0 to 3 follow the explicit SELECT column order, so reordering that column
      // list requires changing these indices.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfOrderId: Int = 1
      val _columnIndexOfSku: Int = 2
      val _columnIndexOfState: Int = 3
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Only rows whose id is one of the requested keys are stored, so the map never gains keys
        // it did not start with.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: PaymentTransactionEntity
          val _tmpId: String
          _tmpId = _cursor.getString(_columnIndexOfId)
          val _tmpOrderId: String
          _tmpOrderId = _cursor.getString(_columnIndexOfOrderId)
          val _tmpSku: String
          _tmpSku = _cursor.getString(_columnIndexOfSku)
          val _tmpState: Int
          // Transaction state is read as an integer, unlike order state, which is stored as text.
          _tmpState = _cursor.getInt(_columnIndexOfState)
          _item_1 = PaymentTransactionEntity(_tmpId,_tmpOrderId,_tmpSku,_tmpState)
          // If several rows share one id, each later row overwrites the earlier one, so the last
          // row read wins.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Reports no required type converters, because this class converts SessionOrderState itself
   * through its two private helpers.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
