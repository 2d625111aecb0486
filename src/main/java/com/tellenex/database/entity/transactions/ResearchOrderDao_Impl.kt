/*
 * Implements ResearchOrderDao over the orders_research table of a RoomDatabase. Single-row writes
 * go through prepared insertion and deletion adapters, a shared DELETE statement clears the table,
 * and reads map cursor columns to ResearchOrderEntity by name. Three list queries also attach a
 * PaymentTransactionEntity to each order by walking one cursor twice. The first pass collects
 * order ids as keys of an ArrayMap, the private fetch helper fills that map from
 * payment_transactions rows whose id equals an order id, and the second pass builds
 * ResearchOrderAndTransaction pairs from it. Each write runs inside a database transaction that
 * rolls back if a step throws.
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
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.withTransaction
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Every query and write in this class goes through the single RoomDatabase passed to the
 * constructor, and the adapters and shared statement below are bound to that same instance.
 */
@Suppress("UNCHECKED_CAST")
public class ResearchOrderDao_Impl(
  __db: RoomDatabase,
) : ResearchOrderDao {
  /**
   * Database used by every method and by the adapters for compiling and running their statements.
   */
  private val __db: RoomDatabase

  /**
   * Prepared INSERT adapter, built once in init and reused by every insert call.
   */
  private val __insertionAdapterOfResearchOrderEntity: EntityInsertionAdapter<ResearchOrderEntity>

  /**
   * Prepared DELETE-by-id adapter, used only by delete.
   */
  private val __deletionAdapterOfResearchOrderEntity: EntityDeletionOrUpdateAdapter<ResearchOrderEntity>

  /**
   * Pooled "delete every row" statement that deleteAll must acquire and then release.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfResearchOrderEntity = object : EntityInsertionAdapter<ResearchOrderEntity>(__db) {
      // With OR REPLACE, a new row that clashes with a uniqueness constraint replaces the existing
      // row instead of failing the insert. The seven placeholders are bound by position in the
      // column order written here.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `orders_research` (`id`,`sku`,`topicId`,`profiles`,`localCreateTime`,`researchId`,`expertId`) VALUES (?,?,?,?,?,?,?)"

      // Placeholder indexes 1 to 7 must stay in step with the column list above, or values land in
      // the wrong columns.
      override fun bind(statement: SupportSQLiteStatement, entity: ResearchOrderEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.sku)
        // topicId and researchId are Int fields, so they are widened to Long for bindLong. The
        // value is unchanged, for example 42 is stored as 42.
        statement.bindLong(3, entity.topicId.toLong())
        statement.bindString(4, entity.profiles)
        statement.bindLong(5, entity.localCreateTime)
        statement.bindLong(6, entity.researchId.toLong())
        // expertId is the only nullable field, so it is written as SQL NULL rather than as a
        // number when absent.
        val _tmpExpertId: Int? = entity.expertId
        if (_tmpExpertId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpExpertId.toLong())
        }
      }
    }
    this.__deletionAdapterOfResearchOrderEntity = object : EntityDeletionOrUpdateAdapter<ResearchOrderEntity>(__db) {
      // Only the id is matched, so two entities with the same id and different sku or topicId
      // delete the same row.
      override fun createQuery(): String = "DELETE FROM `orders_research` WHERE `id` = ?"

      // The bound id fills the single placeholder. If no row has that id, the delete affects zero
      // rows and raises no error.
      override fun bind(statement: SupportSQLiteStatement, entity: ResearchOrderEntity) {
        statement.bindString(1, entity.id)
      }
    }
    // A SharedSQLiteStatement hands out one compiled statement. Callers must pair acquire with
    // release, as deleteAll does.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM orders_research"
        return _query
      }
    }
  }

  /**
   * The true flag runs the block in Room's transaction context. If insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  public override suspend fun insert(order: ResearchOrderEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfResearchOrderEntity.insert(order)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes the row whose id matches order.id. The count of deleted rows returned by handle is
   * discarded, so deleting a missing order is silently a no-op.
   */
  public override suspend fun delete(order: ResearchOrderEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfResearchOrderEntity.handle(order)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Clears the whole table in one statement inside a transaction.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction begins. The outer finally returns it even
      // when the delete or the commit throws.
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
   * Runs the interface's default update body inside withTransaction, so every write it makes
   * commits together or is rolled back together if it throws.
   */
  public override suspend fun update(oldOrder: ResearchOrderEntity, newOrder: ResearchOrderEntity) {
    __db.withTransaction {
      super@ResearchOrderDao_Impl.update(oldOrder, newOrder)
    }
  }

  public override suspend fun findWithTransactionByFailedResearchId(): List<ResearchOrderAndTransaction> {
    // Selects orders whose researchId is zero or negative and whose id is not empty. For example,
    // rows with researchId 0 or -3 are returned, while rows with researchId 7 or with id '' are
    // not.
    val _sql: String = "SELECT * FROM orders_research WHERE researchId <= 0 AND id != ''"
    // The second argument is the number of bind arguments, zero here because the SQL has no
    // placeholders.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ResearchOrderAndTransaction>> {
      public override fun call(): List<ResearchOrderAndTransaction> {
        // The cursor is walked twice below, once to gather keys and once to build results, so it
        // must support rewinding.
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          // Columns are looked up by name. A missing column throws IllegalArgumentException
          // instead of reading the wrong position.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfTopicId: Int = getColumnIndexOrThrow(_cursor, "topicId")
          val _cursorIndexOfProfiles: Int = getColumnIndexOrThrow(_cursor, "profiles")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
          val _cursorIndexOfResearchId: Int = getColumnIndexOrThrow(_cursor, "researchId")
          val _cursorIndexOfExpertId: Int = getColumnIndexOrThrow(_cursor, "expertId")
          // First pass: every order id becomes a key with a null value. Repeated ids collapse into
          // one key and later share one transaction.
          val _collectionTransaction: ArrayMap<String, PaymentTransactionEntity?> = ArrayMap()
          while (_cursor.moveToNext()) {
            val _tmpKey: String
            _tmpKey = _cursor.getString(_cursorIndexOfId)
            _collectionTransaction.put(_tmpKey, null)
          }
          // Rewinds to before the first row so that the second moveToNext loop starts again at row
          // 0.
          _cursor.moveToPosition(-1)
          // Replaces the null values with transactions whose id equals the key. Keys with no
          // matching transaction stay null.
          __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(_collectionTransaction)
          // The row count sizes the list up front. An empty result gives an empty list, and the
          // fetch helper returns at once for an empty map.
          val _result: MutableList<ResearchOrderAndTransaction> = ArrayList<ResearchOrderAndTransaction>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ResearchOrderAndTransaction
            val _tmpOrder: ResearchOrderEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpTopicId: Int
            _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId)
            val _tmpProfiles: String
            _tmpProfiles = _cursor.getString(_cursorIndexOfProfiles)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            val _tmpResearchId: Int
            _tmpResearchId = _cursor.getInt(_cursorIndexOfResearchId)
            val _tmpExpertId: Int?
            if (_cursor.isNull(_cursorIndexOfExpertId)) {
              _tmpExpertId = null
            } else {
              _tmpExpertId = _cursor.getInt(_cursorIndexOfExpertId)
            }
            _tmpOrder = ResearchOrderEntity(_tmpId,_tmpSku,_tmpTopicId,_tmpProfiles,_tmpLocalCreateTime,_tmpResearchId,_tmpExpertId)
            val _tmpTransaction: PaymentTransactionEntity?
            _tmpTransaction = _collectionTransaction.getOrDefault(_cursor.getString(_cursorIndexOfId), null)
            _item = ResearchOrderAndTransaction(_tmpOrder,_tmpTransaction)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws. The
          // released statement must not be used again.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun getAllOrdersWithTransactions(): List<ResearchOrderAndTransaction> {
    // Returns every order except those with an empty id, each paired with its transaction through
    // the same two-pass map as above.
    val _sql: String = "SELECT * FROM orders_research WHERE id != ''"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ResearchOrderAndTransaction>> {
      public override fun call(): List<ResearchOrderAndTransaction> {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfTopicId: Int = getColumnIndexOrThrow(_cursor, "topicId")
          val _cursorIndexOfProfiles: Int = getColumnIndexOrThrow(_cursor, "profiles")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
          val _cursorIndexOfResearchId: Int = getColumnIndexOrThrow(_cursor, "researchId")
          val _cursorIndexOfExpertId: Int = getColumnIndexOrThrow(_cursor, "expertId")
          // Keys are the non-empty order ids, filled with transactions by the fetch helper before
          // the second pass.
          val _collectionTransaction: ArrayMap<String, PaymentTransactionEntity?> = ArrayMap()
          while (_cursor.moveToNext()) {
            val _tmpKey: String
            _tmpKey = _cursor.getString(_cursorIndexOfId)
            _collectionTransaction.put(_tmpKey, null)
          }
          // Rewinding is required, since the key loop above has left the cursor after the last
          // row.
          _cursor.moveToPosition(-1)
          __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(_collectionTransaction)
          val _result: MutableList<ResearchOrderAndTransaction> = ArrayList<ResearchOrderAndTransaction>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ResearchOrderAndTransaction
            val _tmpOrder: ResearchOrderEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpTopicId: Int
            _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId)
            val _tmpProfiles: String
            _tmpProfiles = _cursor.getString(_cursorIndexOfProfiles)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            val _tmpResearchId: Int
            _tmpResearchId = _cursor.getInt(_cursorIndexOfResearchId)
            val _tmpExpertId: Int?
            if (_cursor.isNull(_cursorIndexOfExpertId)) {
              _tmpExpertId = null
            } else {
              _tmpExpertId = _cursor.getInt(_cursorIndexOfExpertId)
            }
            _tmpOrder = ResearchOrderEntity(_tmpId,_tmpSku,_tmpTopicId,_tmpProfiles,_tmpLocalCreateTime,_tmpResearchId,_tmpExpertId)
            val _tmpTransaction: PaymentTransactionEntity?
            _tmpTransaction = _collectionTransaction.getOrDefault(_cursor.getString(_cursorIndexOfId), null)
            _item = ResearchOrderAndTransaction(_tmpOrder,_tmpTransaction)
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
   * Looks up one order by exact id. Unlike the pair queries, it reads the cursor only once and
   * loads no transaction.
   */
  public override suspend fun findById(id: String): ResearchOrderEntity? {
    val _sql: String = "SELECT * FROM orders_research WHERE id = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The id fills the first and only placeholder, so the SQL string itself never contains the
    // value.
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ResearchOrderEntity?> {
      public override fun call(): ResearchOrderEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfTopicId: Int = getColumnIndexOrThrow(_cursor, "topicId")
          val _cursorIndexOfProfiles: Int = getColumnIndexOrThrow(_cursor, "profiles")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
          val _cursorIndexOfResearchId: Int = getColumnIndexOrThrow(_cursor, "researchId")
          val _cursorIndexOfExpertId: Int = getColumnIndexOrThrow(_cursor, "expertId")
          val _result: ResearchOrderEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpTopicId: Int
            _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId)
            val _tmpProfiles: String
            _tmpProfiles = _cursor.getString(_cursorIndexOfProfiles)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            val _tmpResearchId: Int
            _tmpResearchId = _cursor.getInt(_cursorIndexOfResearchId)
            val _tmpExpertId: Int?
            if (_cursor.isNull(_cursorIndexOfExpertId)) {
              _tmpExpertId = null
            } else {
              _tmpExpertId = _cursor.getInt(_cursorIndexOfExpertId)
            }
            _result = ResearchOrderEntity(_tmpId,_tmpSku,_tmpTopicId,_tmpProfiles,_tmpLocalCreateTime,_tmpResearchId,_tmpExpertId)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Runs after the return value is built, so the statement goes back to the pool on both
          // the found and the not-found path.
          _statement.release()
        }
      }
    })
  }

  public override suspend fun findByResearchId(researchId: Int): List<ResearchOrderAndTransaction> {
    // Matches researchId exactly and has no id filter, so orders with an empty id are included.
    // Their key '' is then looked up in payment_transactions like any other id.
    val _sql: String = "SELECT * FROM orders_research WHERE researchId = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The Int argument is widened to Long for binding, the same way insert stores the column.
    _statement.bindLong(_argIndex, researchId.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ResearchOrderAndTransaction>> {
      public override fun call(): List<ResearchOrderAndTransaction> {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfTopicId: Int = getColumnIndexOrThrow(_cursor, "topicId")
          val _cursorIndexOfProfiles: Int = getColumnIndexOrThrow(_cursor, "profiles")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
          val _cursorIndexOfResearchId: Int = getColumnIndexOrThrow(_cursor, "researchId")
          val _cursorIndexOfExpertId: Int = getColumnIndexOrThrow(_cursor, "expertId")
          val _collectionTransaction: ArrayMap<String, PaymentTransactionEntity?> = ArrayMap()
          while (_cursor.moveToNext()) {
            val _tmpKey: String
            _tmpKey = _cursor.getString(_cursorIndexOfId)
            _collectionTransaction.put(_tmpKey, null)
          }
          // Same rewind step as in the other pair queries, needed before building the results.
          _cursor.moveToPosition(-1)
          __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(_collectionTransaction)
          val _result: MutableList<ResearchOrderAndTransaction> = ArrayList<ResearchOrderAndTransaction>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ResearchOrderAndTransaction
            val _tmpOrder: ResearchOrderEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpTopicId: Int
            _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId)
            val _tmpProfiles: String
            _tmpProfiles = _cursor.getString(_cursorIndexOfProfiles)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            val _tmpResearchId: Int
            _tmpResearchId = _cursor.getInt(_cursorIndexOfResearchId)
            val _tmpExpertId: Int?
            if (_cursor.isNull(_cursorIndexOfExpertId)) {
              _tmpExpertId = null
            } else {
              _tmpExpertId = _cursor.getInt(_cursorIndexOfExpertId)
            }
            _tmpOrder = ResearchOrderEntity(_tmpId,_tmpSku,_tmpTopicId,_tmpProfiles,_tmpLocalCreateTime,_tmpResearchId,_tmpExpertId)
            val _tmpTransaction: PaymentTransactionEntity?
            _tmpTransaction = _collectionTransaction.getOrDefault(_cursor.getString(_cursorIndexOfId), null)
            _item = ResearchOrderAndTransaction(_tmpOrder,_tmpTransaction)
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

  public override suspend fun findNotBoundOrderBySku(sku: String): ResearchOrderEntity? {
    // Finds an order stored with an empty id and the given sku. Because the query has no ORDER BY,
    // which row comes back when several match is not fixed by the SQL.
    val _sql: String = "SELECT * FROM orders_research WHERE id = '' AND sku = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The sku is bound rather than inlined, so quotes in it cannot change the query.
    _statement.bindString(_argIndex, sku)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ResearchOrderEntity?> {
      public override fun call(): ResearchOrderEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfTopicId: Int = getColumnIndexOrThrow(_cursor, "topicId")
          val _cursorIndexOfProfiles: Int = getColumnIndexOrThrow(_cursor, "profiles")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
          val _cursorIndexOfResearchId: Int = getColumnIndexOrThrow(_cursor, "researchId")
          val _cursorIndexOfExpertId: Int = getColumnIndexOrThrow(_cursor, "expertId")
          val _result: ResearchOrderEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpTopicId: Int
            _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId)
            val _tmpProfiles: String
            _tmpProfiles = _cursor.getString(_cursorIndexOfProfiles)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            val _tmpResearchId: Int
            _tmpResearchId = _cursor.getInt(_cursorIndexOfResearchId)
            val _tmpExpertId: Int?
            if (_cursor.isNull(_cursorIndexOfExpertId)) {
              _tmpExpertId = null
            } else {
              _tmpExpertId = _cursor.getInt(_cursorIndexOfExpertId)
            }
            _result = ResearchOrderEntity(_tmpId,_tmpSku,_tmpTopicId,_tmpProfiles,_tmpLocalCreateTime,_tmpResearchId,_tmpExpertId)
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
   * Returns a Flow that re-runs the callable whenever Room reports a change to orders_research,
   * emitting the full table each time.
   */
  public override fun getAll(): Flow<List<ResearchOrderEntity>> {
    val _sql: String = "SELECT * FROM orders_research"
    // The statement is not released after each run, because the Flow reuses it on every re-query.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("orders_research"), object : Callable<List<ResearchOrderEntity>> {
      public override fun call(): List<ResearchOrderEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfTopicId: Int = getColumnIndexOrThrow(_cursor, "topicId")
          val _cursorIndexOfProfiles: Int = getColumnIndexOrThrow(_cursor, "profiles")
          val _cursorIndexOfLocalCreateTime: Int = getColumnIndexOrThrow(_cursor, "localCreateTime")
          val _cursorIndexOfResearchId: Int = getColumnIndexOrThrow(_cursor, "researchId")
          val _cursorIndexOfExpertId: Int = getColumnIndexOrThrow(_cursor, "expertId")
          // An empty table produces an empty list, not null.
          val _result: MutableList<ResearchOrderEntity> = ArrayList<ResearchOrderEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ResearchOrderEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpTopicId: Int
            _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId)
            val _tmpProfiles: String
            _tmpProfiles = _cursor.getString(_cursorIndexOfProfiles)
            val _tmpLocalCreateTime: Long
            _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime)
            val _tmpResearchId: Int
            _tmpResearchId = _cursor.getInt(_cursorIndexOfResearchId)
            val _tmpExpertId: Int?
            if (_cursor.isNull(_cursorIndexOfExpertId)) {
              _tmpExpertId = null
            } else {
              _tmpExpertId = _cursor.getInt(_cursorIndexOfExpertId)
            }
            _item = ResearchOrderEntity(_tmpId,_tmpSku,_tmpTopicId,_tmpProfiles,_tmpLocalCreateTime,_tmpResearchId,_tmpExpertId)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed per run, while the statement stays open for the next
          // emission.
          _cursor.close()
        }
      }

      // Releases the shared statement once the callable itself is garbage collected, which ties
      // its lifetime to the Flow.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Fills _map in place: each key is an order id, and its value becomes the payment_transactions
   * row with that id, or stays null when there is none.
   */
  private fun __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(_map: ArrayMap<String, PaymentTransactionEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty key set skips the query, because "IN ()" with no placeholders would not be built
    // here.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (_map.size > 999) {
      // Each chunk passed back in is small enough to pass the size check. For example, 1000 keys
      // take this branch, while 999 keys go straight to the single IN query below.
      recursiveFetchArrayMap(_map, false) { map ->
            __fetchRelationshippaymentTransactionsAscomUser75DatabaseEntityTransactionsPaymentTransactionEntity(map)
        
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // Columns are selected in a fixed order. The positional indexes 0 to 3 further down depend on
    // this order.
    _stringBuilder.append("SELECT `id`,`orderId`,`sku`,`state` FROM `payment_transactions` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Adds one comma-separated "?" per key. For 3 keys the SQL ends in "IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The argument count equals the number of placeholders, so every key is bound exactly once.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Keys are bound in key-set order starting at index 1, matching the placeholders left to
    // right.
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      // If the result has no id column, the method leaves every value null instead of throwing.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions are used instead of name lookups. This is valid only while the SELECT list
      // above keeps id, orderId, sku, state in that order.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfOrderId: Int = 1
      val _cursorIndexOfSku: Int = 2
      val _cursorIndexOfState: Int = 3
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Only rows whose id was requested are stored. A matching row overwrites the null
        // placeholder for that key.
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
          // If several rows share one id, the last row read wins, since put replaces the earlier
          // value.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * getRequiredConverters returns an empty list, so this DAO declares no converter classes for its
   * columns.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
