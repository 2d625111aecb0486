/*
 * Implements ResearchComputationDao on a Room database by turning entities into SQL rows and
 * cursor rows back into entities. Three insertion adapters bind entity fields into INSERT OR
 * REPLACE statements, two shared statements clear whole tables, and each read method binds its
 * arguments into a pooled query and builds entities column by column. Every method hands its work
 * to CoroutinesRoom.execute as a Callable: writes pass true for the in-transaction flag, and reads
 * pass a CancellationSignal. All adapters and statements are bound to the one RoomDatabase given
 * to the constructor, and init must build them before any method is called.
 */
package com.tellenex.database.entity.computations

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

@Suppress("UNCHECKED_CAST")
public class ResearchComputationDao_Impl(
  __db: RoomDatabase,
) : ResearchComputationDao {
  /**
   * Shadowed by the constructor parameter of the same name, so init copies it with this.__db;
   * every adapter and statement below is created against this same database.
   */
  private val __db: RoomDatabase

  /**
   * Writes research_topics rows; because of OR REPLACE, a topic whose id already exists overwrites
   * the old row instead of failing on the primary key.
   */
  private val __insertionAdapterOfResearchTopicEntity: EntityInsertionAdapter<ResearchTopicEntity>

  /**
   * Writes research_results rows, replacing any existing row with the same id.
   */
  private val __insertionAdapterOfResearchResultEntity: EntityInsertionAdapter<ResearchResultEntity>

  /**
   * Writes research_results_texts rows, replacing any existing row with the same id.
   */
  private val __insertionAdapterOfResearchResultTextEntity:
      EntityInsertionAdapter<ResearchResultTextEntity>

  /**
   * Compiled once and reused; deleteTopics must pair each acquire with a release so the statement
   * can be handed out again.
   */
  private val __preparedStmtOfDeleteTopics: SharedSQLiteStatement

  private val __preparedStmtOfDeleteResults: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfResearchTopicEntity = object :
        EntityInsertionAdapter<ResearchTopicEntity>(__db) {
      // The four placeholders are numbered 1 to 4 in the listed column order, and bind below must
      // use the same numbering.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `research_topics` (`id`,`language`,`category`,`content`) VALUES (?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: ResearchTopicEntity) {
        // Indexes are 1-based and follow the column list in createQuery; a mismatch would store
        // fields in the wrong columns.
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.language)
        statement.bindString(3, entity.category)
        statement.bindString(4, entity.content)
      }
    }
    this.__insertionAdapterOfResearchResultEntity = object :
        EntityInsertionAdapter<ResearchResultEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `research_results` (`id`,`topicId`,`createTime`,`readyTime`,`status`) VALUES (?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: ResearchResultEntity) {
        statement.bindLong(1, entity.id)
        // topicId is an Int in the entity and is widened for bindLong, for example 7 becomes 7L;
        // getResult narrows it back with getInt.
        statement.bindLong(2, entity.topicId.toLong())
        statement.bindString(3, entity.createTime)
        // readyTime is nullable and bindString takes no null, so a missing ready time is stored as
        // SQL NULL through bindNull instead.
        val _tmpReadyTime = entity.readyTime
        if (_tmpReadyTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpReadyTime)
        }
        statement.bindString(5, entity.status)
      }
    }
    this.__insertionAdapterOfResearchResultTextEntity = object :
        EntityInsertionAdapter<ResearchResultTextEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `research_results_texts` (`id`,`text`) VALUES (?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: ResearchResultTextEntity) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.text)
      }
    }
    // DELETE without a WHERE clause removes every row in the table.
    this.__preparedStmtOfDeleteTopics = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM research_topics"
    }
    this.__preparedStmtOfDeleteResults = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM research_results"
    }
  }

  /**
   * Inserts all topics in one transaction: new ids are added and existing ids replaced, and if any
   * row fails endTransaction runs without setTransactionSuccessful, so the whole batch rolls back;
   * an empty list commits with no change.
   */
  public override suspend fun updateTopics(topics: List<ResearchTopicEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfResearchTopicEntity.insert(topics)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same as the List overload, for an array of topics.
   */
  public override suspend fun updateTopics(topics: Array<ResearchTopicEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfResearchTopicEntity.insert(topics)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Inserts or replaces every result in one transaction, so either all rows are written or, on
   * failure, none are.
   */
  public override suspend fun updateResults(results: List<ResearchResultEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfResearchResultEntity.insert(results)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same as the List overload, for an array of results.
   */
  public override suspend fun updateResults(results: Array<ResearchResultEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfResearchResultEntity.insert(results)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Chosen by element type: despite sharing a name with the two overloads above, this one writes
   * to research_results_texts through the text adapter.
   */
  public override suspend fun updateResults(results: Array<ResearchResultTextEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfResearchResultTextEntity.insert(results)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Inserts or replaces every result text in one transaction, so a failure leaves the table as it
   * was.
   */
  public override suspend fun updateResultTexts(results: List<ResearchResultTextEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfResearchResultTextEntity.insert(results)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns every topic whose language column equals the argument under SQL =, in cursor order;
   * with no match the list is empty, not null.
   */
  public override suspend fun getAllTopics(language: String): List<ResearchTopicEntity> {
    val _sql: String = "SELECT * FROM research_topics WHERE language=?"
    // Takes a pooled query with one argument slot; the finally block inside call must release it,
    // or the pooled query is never handed back.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, language)
    // Lets CoroutinesRoom cancel the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ResearchTopicEntity>> {
      public override fun call(): List<ResearchTopicEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Columns are looked up by name because SELECT * does not fix their order; a missing
          // column makes getColumnIndexOrThrow throw instead of reading the wrong field.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
          val _columnIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          // Sized to the cursor's row count so the list does not have to grow while rows are
          // added.
          val _result: MutableList<ResearchTopicEntity> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: ResearchTopicEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpLanguage: String
            _tmpLanguage = _cursor.getString(_columnIndexOfLanguage)
            val _tmpCategory: String
            _tmpCategory = _cursor.getString(_columnIndexOfCategory)
            val _tmpContent: String
            _tmpContent = _cursor.getString(_columnIndexOfContent)
            _item = ResearchTopicEntity(_tmpId,_tmpLanguage,_tmpCategory,_tmpContent)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed before the query is returned to the pool, and this runs even when
          // reading a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Both language and id must match; only the first row is read, and null is returned when no row
   * matches.
   */
  public override suspend fun getTopic(id: Int, language: String): ResearchTopicEntity? {
    val _sql: String = "SELECT * FROM research_topics WHERE language=? AND id=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, language)
    _argIndex = 2
    // Arguments are bound in the order of the ? marks in _sql: language first, then id widened to
    // Long.
    _statement.bindLong(_argIndex, id.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ResearchTopicEntity?> {
      public override fun call(): ResearchTopicEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
          val _columnIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          // Left null when moveToFirst finds no row, so an unknown id yields null instead of an
          // exception.
          val _result: ResearchTopicEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpLanguage: String
            _tmpLanguage = _cursor.getString(_columnIndexOfLanguage)
            val _tmpCategory: String
            _tmpCategory = _cursor.getString(_columnIndexOfCategory)
            val _tmpContent: String
            _tmpContent = _cursor.getString(_columnIndexOfContent)
            _result = ResearchTopicEntity(_tmpId,_tmpLanguage,_tmpCategory,_tmpContent)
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
   * Looks up one result by primary key; returns null when no row has that id.
   */
  public override suspend fun getResult(id: Int): ResearchResultEntity? {
    val _sql: String = "SELECT * FROM research_results WHERE id=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ResearchResultEntity?> {
      public override fun call(): ResearchResultEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_cursor, "topicId")
          val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _columnIndexOfReadyTime: Int = getColumnIndexOrThrow(_cursor, "readyTime")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _result: ResearchResultEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpTopicId: Int
            _tmpTopicId = _cursor.getInt(_columnIndexOfTopicId)
            val _tmpCreateTime: String
            _tmpCreateTime = _cursor.getString(_columnIndexOfCreateTime)
            // readyTime is the only nullable column, so it is checked with isNull and kept as null
            // instead of being read as a string.
            val _tmpReadyTime: String?
            if (_cursor.isNull(_columnIndexOfReadyTime)) {
              _tmpReadyTime = null
            } else {
              _tmpReadyTime = _cursor.getString(_columnIndexOfReadyTime)
            }
            val _tmpStatus: String
            _tmpStatus = _cursor.getString(_columnIndexOfStatus)
            _result = ResearchResultEntity(_tmpId,_tmpTopicId,_tmpCreateTime,_tmpReadyTime,_tmpStatus)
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
   * Reads the text row from research_results_texts with the given id, or null when there is none.
   */
  public override suspend fun getResultText(id: Int): ResearchResultTextEntity? {
    val _sql: String = "SELECT * FROM research_results_texts WHERE id=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ResearchResultTextEntity?> {
      public override fun call(): ResearchResultTextEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _result: ResearchResultTextEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpText: String
            _tmpText = _cursor.getString(_columnIndexOfText)
            _result = ResearchResultTextEntity(_tmpId,_tmpText)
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
   * Returns every result row with no filter; the query has no arguments, so it is acquired with
   * zero slots.
   */
  public override suspend fun getAllResults(): List<ResearchResultEntity> {
    val _sql: String = "SELECT * FROM research_results"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ResearchResultEntity>> {
      public override fun call(): List<ResearchResultEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_cursor, "topicId")
          val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _columnIndexOfReadyTime: Int = getColumnIndexOrThrow(_cursor, "readyTime")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          // Each row in the loop is read like the single row in getResult, readyTime null check
          // included.
          val _result: MutableList<ResearchResultEntity> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: ResearchResultEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpTopicId: Int
            _tmpTopicId = _cursor.getInt(_columnIndexOfTopicId)
            val _tmpCreateTime: String
            _tmpCreateTime = _cursor.getString(_columnIndexOfCreateTime)
            val _tmpReadyTime: String?
            if (_cursor.isNull(_columnIndexOfReadyTime)) {
              _tmpReadyTime = null
            } else {
              _tmpReadyTime = _cursor.getString(_columnIndexOfReadyTime)
            }
            val _tmpStatus: String
            _tmpStatus = _cursor.getString(_columnIndexOfStatus)
            _item = ResearchResultEntity(_tmpId,_tmpTopicId,_tmpCreateTime,_tmpReadyTime,_tmpStatus)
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
   * Deletes every topic in a transaction; the outer finally returns the shared statement even when
   * the delete or the commit throws, and result tables are left untouched.
   */
  public override suspend fun deleteTopics(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteTopics.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteTopics.release(_stmt)
      }
    }
  })

  /**
   * Deletes every row of research_results only; research_results_texts keeps its rows, so
   * getResultText can still find them by id.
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

  /**
   * Reports no type converters; each column maps straight to a Long, Int or String binding and
   * cursor getter.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
