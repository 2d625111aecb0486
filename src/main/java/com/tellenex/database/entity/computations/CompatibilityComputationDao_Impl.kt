/*
 * Implements CompatibilityComputationDao on a RoomDatabase by binding SQLite statements by hand.
 * Each method wraps its work in a Callable and suspends in CoroutinesRoom.execute. Writes pass
 * true and also open their own transaction, while reads pass false along with a
 * CancellationSignal. The insertion adapter and the shared DELETE statement are built once in init
 * and reused on every call. Each query acquires a RoomSQLiteQuery and releases it when its cursor
 * is closed. Both read paths map rows to CompatibilityComputationEntity by looking up the column
 * indices by name.
 */
package com.tellenex.database.entity.computations

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

@Suppress(
    "NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION",
    "REDUNDANT_PROJECTION", "LocalVariableName"
)
class CompatibilityComputationDao_Impl(
        __db: RoomDatabase,
) : CompatibilityComputationDao {
    private val __db: RoomDatabase

    /**
     * Holds the INSERT statement, which is built once and then bound per entity on each insert
     * call.
     */
    private val __insertionAdapterOfCompatibilityComputationEntity: EntityInsertionAdapter<CompatibilityComputationEntity>

    /**
     * Pooled DELETE statement: every acquire must be paired with a release, or the next call
     * cannot reuse it.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfCompatibilityComputationEntity =
                object : EntityInsertionAdapter<CompatibilityComputationEntity>(__db) {
                    public override fun createQuery(): String {
                        // nullif(?, 0) stores an id of 0 as NULL, so SQLite assigns the next
                        // rowid. An entity from createNew (id 0) gets a fresh id, while id 5 is
                        // stored as 5. OR ABORT makes a duplicate id throw.
                        return "INSERT OR ABORT INTO `compatibility_results` (`id`,`language`,`input`,`content`) VALUES (nullif(?, 0),?,?,?)"
                    }

                    public override fun bind(
                            statement: SupportSQLiteStatement,
                            entity: CompatibilityComputationEntity,
                    ) {
                        // Bind indices 1 to 4 follow the column order in the INSERT text.
                        // Reordering one side without the other writes values into the wrong
                        // columns.
                        statement.bindLong(1, entity.id)
                        val _tmpLanguage: String = entity.language
                        statement.bindString(2, _tmpLanguage)
                        val _tmpInput: String = entity.input
                        statement.bindString(3, _tmpInput)
                        val _tmpContent: String = entity.content
                        statement.bindString(4, _tmpContent)
                    }
                }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM compatibility_results"
                return _query
            }
        }
    }

    override suspend fun insert(vararg entity: CompatibilityComputationEntity) {
        // The true argument is CoroutinesRoom's inTransaction flag, which marks this call as a
        // write.
        CoroutinesRoom.execute(
                __db, true,
                object : Callable<Unit> {
                    override fun call() {
                        // All entities of one vararg call share this transaction. If any insert
                        // throws, setTransactionSuccessful is skipped and endTransaction rolls
                        // back the rows already written in the batch.
                        __db.beginTransaction()
                        try {
                            __insertionAdapterOfCompatibilityComputationEntity.insert(entity)
                            __db.setTransactionSuccessful()
                        } finally {
                            __db.endTransaction()
                        }
                    }
                },
        )
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(
                __db, true,
                object : Callable<Unit> {
                    override fun call() {
                        // The statement is acquired outside the transaction and released in the
                        // outer finally. This returns it to the pool even when the delete or the
                        // commit fails.
                        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
                        try {
                            __db.beginTransaction()
                            try {
                                // The count of deleted rows is discarded, so clearing an empty
                                // table succeeds silently.
                                _stmt.executeUpdateDelete()
                                __db.setTransactionSuccessful()
                            } finally {
                                __db.endTransaction()
                            }
                        } finally {
                            __preparedStmtOfDeleteAll.release(_stmt)
                        }
                    }
                },
        )
    }

    override suspend fun getAllCompatibilityComputationResults(lang: String):
            List<CompatibilityComputationEntity> {
        val _sql: String = "SELECT * FROM compatibility_results WHERE language=?"
        // The argument count of 1 must match the single ? placeholder in _sql.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex: Int = 1
        // lang is bound inside also, before execute runs the query. The signal lets cancelling the
        // coroutine abort the database work.
        val _cancellationSignal: CancellationSignal? =
                CancellationSignal().also { _statement.bindString(_argIndex, lang) }
        return CoroutinesRoom.execute(
                __db, false,
                _cancellationSignal,
                object : Callable<List<CompatibilityComputationEntity>> {
                    override fun call(): List<CompatibilityComputationEntity> {
                        // Reads pass false to execute and open no transaction of their own.
                        val _cursor: Cursor = query(__db, _statement, false)
                        try {
                            // Indices are looked up once per query rather than per row.
                            // getColumnIndexOrThrow fails fast if the table lacks a column the
                            // entity expects.
                            val _cursorIndexOfId: Int =
                                    getColumnIndexOrThrow(_cursor, "id")
                            val _cursorIndexOfLanguage: Int =
                                    getColumnIndexOrThrow(_cursor, "language")
                            val _cursorIndexOfInput: Int =
                                    getColumnIndexOrThrow(_cursor, "input")
                            val _cursorIndexOfContent: Int =
                                    getColumnIndexOrThrow(_cursor, "content")
                            val _result: MutableList<CompatibilityComputationEntity> =
                                    ArrayList<CompatibilityComputationEntity>(_cursor.getCount())
                            // moveToNext starts before the first row, so every row, the first one
                            // included, is read exactly once.
                            while (_cursor.moveToNext()) {
                                val _item: CompatibilityComputationEntity
                                val _tmpId: Long
                                _tmpId = _cursor.getLong(_cursorIndexOfId)
                                val _tmpLanguage: String
                                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage)
                                val _tmpInput: String
                                _tmpInput = _cursor.getString(_cursorIndexOfInput)
                                val _tmpContent: String
                                _tmpContent = _cursor.getString(_cursorIndexOfContent)
                                _item = CompatibilityComputationEntity(
                                        _tmpId,
                                        _tmpLanguage,
                                        _tmpInput,
                                        _tmpContent
                                )
                                _result.add(_item)
                            }
                            return _result
                        } finally {
                            // Closing the cursor and releasing the statement in finally frees both
                            // even if reading a row throws. After release, _statement must not be
                            // touched again.
                            _cursor.close()
                            _statement.release()
                        }
                    }
                },
        )
    }

    override suspend fun getCompatibilityComputationResults(lang: String, input: String):
            List<CompatibilityComputationEntity> {
        // The placeholders run input first, then language, which is the opposite of the method's
        // parameter order.
        val _sql: String = "SELECT * FROM compatibility_results WHERE input=? AND language=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        // Binds by placeholder position, not parameter order: ("en", "hello") binds "hello" at 1
        // and "en" at 2. Swapping them would match input against the language column.
        _statement.bindString(_argIndex, input)
        _argIndex = 2
        _statement.bindString(_argIndex, lang)
        // Here the signal is created after binding, with the same effect as the also form in the
        // all-rows query.
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        return CoroutinesRoom.execute(
                __db, false,
                _cancellationSignal,
                object : Callable<List<CompatibilityComputationEntity>> {
                    override fun call(): List<CompatibilityComputationEntity> {
                        val _cursor: Cursor = query(__db, _statement, false)
                        try {
                            // Maps rows exactly as getAllCompatibilityComputationResults does, so
                            // a change to the entity's columns must be applied to both loops.
                            val _cursorIndexOfId: Int =
                                    getColumnIndexOrThrow(_cursor, "id")
                            val _cursorIndexOfLanguage: Int =
                                    getColumnIndexOrThrow(_cursor, "language")
                            val _cursorIndexOfInput: Int =
                                    getColumnIndexOrThrow(_cursor, "input")
                            val _cursorIndexOfContent: Int =
                                    getColumnIndexOrThrow(_cursor, "content")
                            val _result: MutableList<CompatibilityComputationEntity> =
                                    ArrayList<CompatibilityComputationEntity>(_cursor.getCount())
                            while (_cursor.moveToNext()) {
                                val _item: CompatibilityComputationEntity
                                val _tmpId: Long
                                _tmpId = _cursor.getLong(_cursorIndexOfId)
                                val _tmpLanguage: String
                                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage)
                                val _tmpInput: String
                                _tmpInput = _cursor.getString(_cursorIndexOfInput)
                                val _tmpContent: String
                                _tmpContent = _cursor.getString(_cursorIndexOfContent)
                                _item = CompatibilityComputationEntity(
                                        _tmpId,
                                        _tmpLanguage,
                                        _tmpInput,
                                        _tmpContent
                                )
                                _result.add(_item)
                            }
                            return _result
                        } finally {
                            // Same cleanup order: close the cursor first, then return the query to
                            // the pool.
                            _cursor.close()
                            _statement.release()
                        }
                    }
                },
        )
    }

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> {
            // The list is empty because the entity's columns are only Long and String, which need
            // no type converters.
            return emptyList()
        }
    }
}
