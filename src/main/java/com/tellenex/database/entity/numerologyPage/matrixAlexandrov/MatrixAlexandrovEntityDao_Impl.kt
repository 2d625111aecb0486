/*
 * Implements the DAO over Room's runtime helpers. Inserts go through one insertion adapter, the
 * clear goes through one reusable shared statement, and the lookup goes through a pooled query
 * read by a cursor. The adapter and shared statement are built once in init and serve every call,
 * so each use acquires and then releases its statement. Writes run inside a transaction so that a
 * batch commits whole or not at all. The lookup runs outside a transaction and carries a
 * cancellation signal. Table and column names come from the entity's class and property names, so
 * renaming a property changes the SQL.
 */
package com.tellenex.database.entity.numerologyPage.matrixAlexandrov

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import java.util.concurrent.Callable
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.CoroutinesRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class MatrixAlexandrovEntityDao_Impl(
  db: RoomDatabase,
) : MatrixAlexandrovEntityDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfMatrixAlexandrovEntity: EntityInsertionAdapter<MatrixAlexandrovEntity>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__db = db
    this.__insertionAdapterOfMatrixAlexandrovEntity = object :
        EntityInsertionAdapter<MatrixAlexandrovEntity>(db) {
      // Table and column names are read from the class and properties at runtime. OR ABORT makes a
      // clashing id throw rather than replace the existing row.
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `${MatrixAlexandrovEntity::class.java.simpleName}` (`${MatrixAlexandrovEntity::id.name}`,`${MatrixAlexandrovEntity::language.name}`,`${MatrixAlexandrovEntity::day.name}`,`${MatrixAlexandrovEntity::month.name}`,`${MatrixAlexandrovEntity::year.name}`,`${MatrixAlexandrovEntity::content.name}`) VALUES (?,?,?,?,?,?)"

      // Binds fields by position, and the positions must follow the column order of the INSERT
      // above.
      override fun bind(statement: SupportSQLiteStatement, entity: MatrixAlexandrovEntity) {
        // A null id is bound as NULL so that SQLite assigns the key itself.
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
        if (entity.day == null) {
          statement.bindNull(3)
        } else {
          // Int fields are widened to Long because the statement binds integers only as Long.
          statement.bindLong(3, entity.day.toLong())
        }
        if (entity.month == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.month.toLong())
        }
        if (entity.year == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.year.toLong())
        }
        // A null content is stored as NULL, not as the entity's default empty string.
        if (entity.content == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.content)
        }
      }
    }
    // One compiled DELETE is reused; deleteAll borrows it with acquire and hands it back with
    // release.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(db) {
      override fun createQuery(): String = "DELETE FROM matrixalexandroventity"
    }
  }

  /**
   * If any row fails, endTransaction runs without setTransactionSuccessful, so rows already
   * written in this call roll back.
   */
  override suspend fun insert(vararg matrixAlexandrovEntity: MatrixAlexandrovEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfMatrixAlexandrovEntity.insert(matrixAlexandrovEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Behaves like the vararg insert; an empty list opens and commits a transaction that writes
   * nothing.
   */
  override suspend fun insert(matrixAlexandrovEntity: List<MatrixAlexandrovEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfMatrixAlexandrovEntity.insert(matrixAlexandrovEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * When several rows share the day, month, year and language, the highest id wins. Rows whose
   * language is NULL never match, because SQL equality with NULL is never true.
   */
  override suspend fun get(language: String, day: Int, month: Int, year: Int): MatrixAlexandrovEntity? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "SELECT * FROM matrixalexandroventity WHERE day=? AND month=? AND year=? AND language=? ORDER BY id DESC", 4)
    // Positions follow the placeholders in the SQL: day, month, year, then language.
    _statement.bindLong(1, day.toLong())
    _statement.bindLong(2, month.toLong())
    _statement.bindLong(3, year.toLong())
    // Hands the language over with the statement and gets back the signal that cancels the query.
    _statement.bindString(4, language)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    // Passing false runs the read without a transaction; the signal lets Room stop the query if
    // the caller's coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<MatrixAlexandrovEntity?> {
      override fun call(): MatrixAlexandrovEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Each lookup throws if its column is missing, so the table must keep columns named
          // after the entity properties.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, MatrixAlexandrovEntity::id.name)
          val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, MatrixAlexandrovEntity::language.name)
          val _cursorIndexOfDay: Int = getColumnIndexOrThrow(_cursor, MatrixAlexandrovEntity::day.name)
          val _cursorIndexOfMonth: Int = getColumnIndexOrThrow(_cursor, MatrixAlexandrovEntity::month.name)
          val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_cursor, MatrixAlexandrovEntity::year.name)
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, MatrixAlexandrovEntity::content.name)
          val _result: MatrixAlexandrovEntity?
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
            val _tmpDay: Int?
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay)
            }
            val _tmpMonth: Int?
            if (_cursor.isNull(_cursorIndexOfMonth)) {
              _tmpMonth = null
            } else {
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth)
            }
            val _tmpYear: Int?
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear)
            }
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            _result = MatrixAlexandrovEntity(_tmpId,_tmpLanguage,_tmpDay,_tmpMonth,_tmpYear,_tmpContent)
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
   * The shared statement is released in the outer finally, so it goes back even if the delete or
   * the transaction fails.
   */
  override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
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

  public companion object {
    // The list is empty because every field maps directly to an SQLite integer or text type.
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
