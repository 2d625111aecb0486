/*
 * Implements the DAO on a RoomDatabase with one prepared insert per conflict policy and one shared
 * delete statement, all built once in init. Each write runs through CoroutinesRoom.execute inside
 * an explicit transaction that commits only after setTransactionSuccessful, so a thrown error
 * rolls back the whole batch. The lookup binds its two arguments into a pooled query and reads at
 * most the first cursor row into an entity.
 */
package com.tellenex.database.entity.dashboardPage.lettersOfName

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

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class LettersOfNameEntityDao_Impl(
  __db: RoomDatabase,
) : LettersOfNameEntityDao {
  private val __db: RoomDatabase

  /**
   * Backs the Array insert; INSERT OR REPLACE overwrites any row whose id already exists.
   */
  private val __insertionAdapterOfLettersOfNameEntity: EntityInsertionAdapter<LettersOfNameEntity>

  /**
   * Backs the List insert; INSERT OR ABORT throws on an id clash instead of overwriting.
   */
  private val __insertionAdapterOfLettersOfNameEntity_1: EntityInsertionAdapter<LettersOfNameEntity>

  /**
   * Reused delete statement; it must be acquired before each run and released afterwards.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfLettersOfNameEntity = object :
        EntityInsertionAdapter<LettersOfNameEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LettersOfNameEntity` (`id`,`language`,`name`,`content`) VALUES (?,?,?,?)"

      // s binds null, y binds a long, l binds a string
      public override fun bind(statement: SupportSQLiteStatement, entity: LettersOfNameEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id)
        }
        // Placeholder indexes 1 to 4 follow the column list in createQuery, so this order must
        // stay in step with it.
        if (entity.language == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.language)
        }
        if (entity.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.name)
        }
        if (entity.content == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.content)
        }
      }
    }
    this.__insertionAdapterOfLettersOfNameEntity_1 = object :
        EntityInsertionAdapter<LettersOfNameEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `LettersOfNameEntity` (`id`,`language`,`name`,`content`) VALUES (?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: LettersOfNameEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id)
        }
        if (entity.language == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.language)
        }
        if (entity.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.name)
        }
        if (entity.content == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.content)
        }
      }
    }
    // Shared so the fixed DELETE is compiled once and reused across calls.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM lettersofnameentity"
    }
  }

  public override suspend fun insert(lettersOfNameEntity: Array<LettersOfNameEntity>): Unit {
    // The true flag asks Room for a transaction context; on an exception setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the array.
    CoroutinesRoom.execute(__db, true, Callable<Unit> {
      __db.beginTransaction()
      try {
        __insertionAdapterOfLettersOfNameEntity.insert(lettersOfNameEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  public override suspend fun insert(lettersOfNameEntity: List<LettersOfNameEntity>): Unit {
    CoroutinesRoom.execute(__db, true, Callable<Unit> {
      __db.beginTransaction()
      try {
        // On an id clash this throws, so rows already inserted from the same list are rolled back
        // too.
        __insertionAdapterOfLettersOfNameEntity_1.insert(lettersOfNameEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  public override suspend fun deleteAll(): Unit {
    CoroutinesRoom.execute(__db, true, Callable<Unit> {
      // Released in the outer finally so the statement returns to its holder even if the
      // transaction throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          // runs the prepared delete statement
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    })
  }

  public override suspend fun `get`(language: String, name: String): LettersOfNameEntity? {
    val _sql: String = "SELECT * FROM lettersofnameentity WHERE name=? AND language=? ORDER BY id DESC"
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    _argIndex = 1
    // Name goes to the first placeholder and language to the second, matching their order in the
    // SQL rather than the parameter order.
    _statement.bindString(_argIndex, name)
    _argIndex = 2
    _statement.bindString(_argIndex, language)
    // Lets cancelling the calling coroutine abort the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<LettersOfNameEntity?> {
      public override fun call(): LettersOfNameEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Indexes are looked up by column name, and a missing column throws rather than reading
          // the wrong data.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _result: LettersOfNameEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId)
            }
            val _tmpLanguage: String?
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            _result = LettersOfNameEntity(_tmpId,_tmpLanguage,_tmpName,_tmpContent)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Runs whether mapping succeeded or threw, so the cursor is never left open.
          _cursor.close()
          // returns the query to the pool
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Empty because every column is a Long or String that SQLite stores directly, so no type
     * converters are needed.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
