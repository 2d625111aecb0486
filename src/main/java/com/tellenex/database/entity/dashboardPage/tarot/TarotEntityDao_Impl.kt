/*
 * Implements the tarot DAO on a RoomDatabase by writing the SQL and binding arguments by hand. The
 * constructor prepares a reusable insert adapter and a shared delete statement. Writes run through
 * CoroutinesRoom.execute inside explicit transactions. Reads acquire a pooled RoomSQLiteQuery,
 * bind its arguments, then read a cursor inside the call run by CoroutinesRoom.execute and map
 * each row into a TarotEntity. Each read closes its cursor and releases its statement in a finally
 * block, so a query that throws still gives both back.
 */
package com.tellenex.database.entity.dashboardPage.tarot

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import android.database.Cursor
import android.os.CancellationSignal
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "KotlinNullnessAnnotation")
public class TarotEntityDao_Impl(
    __db: RoomDatabase,
) : TarotEntityDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfTarotEntity: EntityInsertionAdapter<TarotEntity>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    // The column list and the bind indices below must stay in the same order: position 1 is
    // cardId, 2 is language, through 6 for description. The column names follow the ColumnInfo
    // renames, url and preview.
    this.__insertionAdapterOfTarotEntity = object : EntityInsertionAdapter<TarotEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `tarot` (`cardId`,`language`,`name`,`url`,`preview`,`description`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TarotEntity) {
        // cardId goes into a SQLite integer column, so the Int is widened to Long for binding.
        statement.bindLong(1, entity.cardId.toLong())
        statement.bindString(2, entity.languageCode)
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.imageUrl)
        statement.bindString(5, entity.imagePreviewUrl)
        statement.bindString(6, entity.description)
      }
    }
    // Shared so that repeated deleteAll calls reuse one compiled statement; it must be acquired
    // and released around each use.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM tarot"
    }
  }

  /**
   * The true flag asks CoroutinesRoom to run in a transaction context, and the explicit begin,
   * success and end calls make the whole vararg batch commit together or roll back if any row
   * throws.
   */
  public override suspend fun insert(vararg tarotEntity: TarotEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The adapter runs its INSERT OR REPLACE once per entity, reusing one compiled statement.
        __insertionAdapterOfTarotEntity.insert(tarotEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * This is the same all-or-nothing batch as the vararg overload, for callers that already hold a
   * List.
   */
  public override suspend fun insert(tarotEntities: List<TarotEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfTarotEntity.insert(tarotEntities)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes the rows for every language at once.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally, so it
      // goes back to the shared slot even when the delete or the commit throws.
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
   * The IN clause is built at run time because its placeholder count depends on ids.size. For
   * three ids the SQL becomes IN (?,?,?) AND language=?, with the ids bound at 1 to 3 and the
   * language at 4.
   */
  public override suspend fun get(ids: List<String>, languageCode: String): List<TarotEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM tarot WHERE cardId IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND language=")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 1 + _inputSize
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in ids) {
      _statement.bindString(_argIndex, _item)
      _argIndex++
    }
    // The language always takes the slot right after the last id; with an empty list that is index
    // 1 and no id placeholders are written.
    _argIndex = 1 + _inputSize
    _statement.bindString(_argIndex, languageCode)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TarotEntity>> {
      public override fun call(): List<TarotEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name once, before the loop, and the lookup throws if a
          // column is missing, so a schema change fails loudly instead of reading the wrong field.
          val _cursorIndexOfCardId: Int = getColumnIndexOrThrow(_cursor, "cardId")
          val _cursorIndexOfLanguageCode: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "url")
          val _cursorIndexOfImagePreviewUrl: Int = getColumnIndexOrThrow(_cursor, "preview")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          // The list is presized to the row count, and no rows yields an empty list, not null.
          val _result: MutableList<TarotEntity> = ArrayList<TarotEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item_1: TarotEntity
            val _tmpCardId: Int
            _tmpCardId = _cursor.getInt(_cursorIndexOfCardId)
            val _tmpLanguageCode: String
            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpImageUrl: String
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            val _tmpImagePreviewUrl: String
            _tmpImagePreviewUrl = _cursor.getString(_cursorIndexOfImagePreviewUrl)
            val _tmpDescription: String
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            // The arguments follow the constructor's parameter order, so reordering TarotEntity's
            // fields requires changing this call.
            _item_1 = TarotEntity(_tmpCardId,_tmpLanguageCode,_tmpName,_tmpImageUrl,_tmpImagePreviewUrl,_tmpDescription)
            _result.add(_item_1)
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled statement here runs on success and on
          // error, returning the query object to Room's pool.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the row for every language of the card, and an unknown id yields an empty list.
   */
  public override suspend fun get(id: Int): List<TarotEntity> {
    val _sql: String = "SELECT * FROM tarot WHERE cardId=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TarotEntity>> {
      public override fun call(): List<TarotEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfCardId: Int = getColumnIndexOrThrow(_cursor, "cardId")
          val _cursorIndexOfLanguageCode: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "url")
          val _cursorIndexOfImagePreviewUrl: Int = getColumnIndexOrThrow(_cursor, "preview")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _result: MutableList<TarotEntity> = ArrayList<TarotEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TarotEntity
            val _tmpCardId: Int
            _tmpCardId = _cursor.getInt(_cursorIndexOfCardId)
            val _tmpLanguageCode: String
            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpImageUrl: String
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            val _tmpImagePreviewUrl: String
            _tmpImagePreviewUrl = _cursor.getString(_cursorIndexOfImagePreviewUrl)
            val _tmpDescription: String
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            _item = TarotEntity(_tmpCardId,_tmpLanguageCode,_tmpName,_tmpImageUrl,_tmpImagePreviewUrl,_tmpDescription)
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
   * Looks up the single row for one card in one language.
   */
  public override suspend fun get(id: Int, languageCode: String): TarotEntity? {
    val _sql: String = "SELECT * FROM tarot WHERE cardId=? AND language=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, languageCode)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<TarotEntity?> {
      public override fun call(): TarotEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfCardId: Int = getColumnIndexOrThrow(_cursor, "cardId")
          val _cursorIndexOfLanguageCode: Int = getColumnIndexOrThrow(_cursor, "language")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "url")
          val _cursorIndexOfImagePreviewUrl: Int = getColumnIndexOrThrow(_cursor, "preview")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _result: TarotEntity?
          if (_cursor.moveToFirst()) {
            val _tmpCardId: Int
            _tmpCardId = _cursor.getInt(_cursorIndexOfCardId)
            val _tmpLanguageCode: String
            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpImageUrl: String
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            val _tmpImagePreviewUrl: String
            _tmpImagePreviewUrl = _cursor.getString(_cursorIndexOfImagePreviewUrl)
            val _tmpDescription: String
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            _result = TarotEntity(_tmpCardId,_tmpLanguageCode,_tmpName,_tmpImageUrl,_tmpImagePreviewUrl,_tmpDescription)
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

  public companion object {
    /**
     * Reports no type converters, since every column is an Int or a String bound directly.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
