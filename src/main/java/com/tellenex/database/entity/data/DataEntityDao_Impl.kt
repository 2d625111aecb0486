/*
 * Implements the DataEntity queries against one RoomDatabase and hands each unit of blocking
 * SQLite work to CoroutinesRoom.execute. Reads take a pooled RoomSQLiteQuery, bind its arguments,
 * map cursor rows to DataEntity, and close the cursor and release the query in finally. Writes run
 * inside an explicit transaction. Insert goes through an insertion adapter, while update and
 * deleteAll reuse shared prepared statements that each call must acquire and then release. The
 * constructor builds the adapter and both statements once, and all of them share the database
 * passed in.
 */
package com.tellenex.database.entity.data


import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement

import androidx.sqlite.db.SupportSQLiteStatement



import java.util.concurrent.Callable
import androidx.room.CoroutinesRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class DataEntityDao_Impl(
    __db: RoomDatabase,
) : DataEntityDao {
    private val __db: RoomDatabase

    /**
     * Binds a DataEntity into the INSERT OR ABORT statement, so an id that already exists makes
     * SQLite abort and throw instead of overwriting the row.
     */
    private val __insertionAdapterOfDataEntity: EntityInsertionAdapter<DataEntity>

    /**
     * Reused UPDATE statement; every acquire must be matched by a release so the next caller can
     * get it.
     */
    private val __preparedStmtOfUpdate: SharedSQLiteStatement

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
    init {
        this.__db = __db
        this.__insertionAdapterOfDataEntity = object : EntityInsertionAdapter<DataEntity>(__db) {
            public override fun createQuery(): String =
                "INSERT OR ABORT INTO `DataEntity` (`id`,`content`) VALUES (?,?)"

            public override fun bind(statement: SupportSQLiteStatement, entity: DataEntity) {
                statement.bindLong(1, entity.id)
                // Null content is bound as SQL NULL because bindString takes a non-null String;
                // the default empty string is stored as an empty string, not as NULL.
                if (entity.content == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.content)
                }
            }
        }
        this.__preparedStmtOfUpdate = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "UPDATE dataentity SET content=? WHERE id=?"
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM dataentity"
        }
    }

    public override suspend fun get(id: Long): DataEntity? {
        val _sql: String = "SELECT * FROM dataentity WHERE id=?"
        // The query comes from a shared pool, sized for one argument, and goes back to the pool
        // through release in the finally below.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        // Passed to execute so that cancelling the calling coroutine can also cancel the running
        // query.
        val _cancellationSignal: CancellationSignal =
                        CancellationSignal()
        // false means this read does not need to run in a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<DataEntity?> {
            public override fun call(): DataEntity? {
                val _cursor: Cursor = query(__db, _statement, false)
                try {
                    // Columns are found by name, so their order in the table does not matter; a
                    // missing column throws.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
                    val _result: DataEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpContent: String?
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent)
                        }
                        _result = DataEntity(_tmpId,_tmpContent)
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

    public override suspend fun getAll(): List<DataEntity> {
        val _sql: String = "SELECT * FROM dataentity"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal =
                        CancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<DataEntity>> {
            public override fun call(): List<DataEntity> {
                val _cursor: Cursor = query(__db, _statement, false)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
                    // Capacity is preallocated to the row count; an empty table yields an empty
                    // list, never null.
                    val _result: MutableList<DataEntity> = ArrayList<DataEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: DataEntity
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpContent: String?
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent)
                        }
                        _item = DataEntity(_tmpId,_tmpContent)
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
     * The adapter inserts the array elements in order. If any element aborts on a duplicate id,
     * the exception skips setTransactionSuccessful and endTransaction rolls back the whole batch.
     * For example, inserting ids 1, 2, 1 leaves none of the three stored.
     */
    public override suspend fun insert(data: Array<DataEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfDataEntity.insert(data)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun update(id: Long, content: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // Arguments are bound in SQL placeholder order: content first, then id.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdate.acquire()
            var _argIndex: Int = 1
            _stmt.bindString(_argIndex, content)
            _argIndex = 2
            _stmt.bindLong(_argIndex, id)
            try {
                __db.beginTransaction()
                try {
                    // An id with no matching row changes nothing and raises no error; the
                    // affected-row count is discarded.
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                // Releasing in the outer finally returns the shared statement even when the
                // transaction throws.
                __preparedStmtOfUpdate.release(_stmt)
            }
        }
    })

    public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
            try {
                __db.beginTransaction()
                try {
                    // Removes every row; on an empty table it does nothing.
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

    public companion object {
        // No type converters are needed because both columns are plain Long and String.
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
