package com.tellenex.database.entity.numerologyPage.matrixPythagoras

import a0.e_2

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement

import b4.f_2

import com.google.android.gms.internal.play_billing.b1_2

import d3.i_2

import wm.e0_2

import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class MatrixPythagorasEntityDao_Impl(
  __db: RoomDatabase,
) : MatrixPythagorasEntityDao {
  private val db: RoomDatabase

  private val __insertionAdapterOfMatrixPythagorasEntity: EntityInsertionAdapter<MatrixPythagorasEntity>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.db = __db
    this.__insertionAdapterOfMatrixPythagorasEntity = object : EntityInsertionAdapter<MatrixPythagorasEntity>(__db) {
      // With OR ABORT, a row whose id already exists makes the statement throw, so the surrounding
      // insert transaction rolls back the whole batch.
      public override fun createQuery(): String = "INSERT OR ABORT INTO `MatrixPythagorasEntity` (`id`,`language`,`day`,`month`,`year`,`content`) VALUES (?,?,?,?,?,?)"

      // Parameter positions 1 to 6 must follow the column list in createQuery, because reordering
      // either one puts values into the wrong columns.
      public override fun bind(statement: i_2, entity: MatrixPythagorasEntity) {
        if (entity.id == null) {
          statement.s(1)
        } else {
          statement.y(1, entity.id)
        }
        if (entity.language == null) {
          statement.s(2)
        } else {
          statement.l(2, entity.language)
        }
        if (entity.day == null) {
          statement.s(3)
        } else {
          statement.y(3, entity.day.toLong())
        }
        if (entity.month == null) {
          statement.s(4)
        } else {
          statement.y(4, entity.month.toLong())
        }
        if (entity.year == null) {
          statement.s(5)
        } else {
          statement.y(5, entity.year.toLong())
        }
        if (entity.content == null) {
          statement.s(6)
        } else {
          statement.l(6, entity.content)
        }
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM matrixpythagorasentity"
        return _query
      }
    }
  }

  public override suspend fun insert(matrixPythagorasEntity: List<MatrixPythagorasEntity>): Unit {
    f_2.i(db, object : Callable<Unit> {
      public override fun call() {
        // The whole list is written in one transaction, so if any row fails to insert, none of
        // them are kept.
        db.beginTransaction()
        try {
          __insertionAdapterOfMatrixPythagorasEntity.insert(matrixPythagorasEntity)
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      }
    })
  }

  public override suspend fun insert(matrixPythagorasEntity: Array<MatrixPythagorasEntity>): Unit {
    f_2.i(db, object : Callable<Unit> {
      public override fun call() {
        // This is the same all-or-nothing transaction as the List overload, applied to an array.
        db.beginTransaction()
        try {
          __insertionAdapterOfMatrixPythagorasEntity.insert(matrixPythagorasEntity)
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      }
    })
  }

  public override suspend fun get(
    language: String,
    day: Int,
    month: Int,
    year: Int,
  ): MatrixPythagorasEntity? {
    val _sql: String = "SELECT * FROM matrixpythagorasentity WHERE day=? AND month=? AND year=? AND language=? ORDER BY id DESC"
    // The 4 is the count of ? placeholders in _sql, and day, month, year and language must be
    // bound to them in that order.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.i(4, _sql)
    var _argIndex: Int = 1
    _statement.y(_argIndex, day.toLong())
    _argIndex = 2
    _statement.y(_argIndex, month.toLong())
    _argIndex = 3
    _statement.y(_argIndex, year.toLong())
    _argIndex = 4
    val _cancellationSignal: CancellationSignal? = b1_2.e(_statement, _argIndex, language)
    return f_2.h(db, _cancellationSignal, object : Callable<MatrixPythagorasEntity?> {
      public override fun call(): MatrixPythagorasEntity? {
        val _cursor: Cursor = e_2.E(db, _statement, false)
        try {
          val _cursorIndexOfId: Int = e0_2.m(_cursor, "id")
          val _cursorIndexOfLanguage: Int = e0_2.m(_cursor, "language")
          val _cursorIndexOfDay: Int = e0_2.m(_cursor, "day")
          val _cursorIndexOfMonth: Int = e0_2.m(_cursor, "month")
          val _cursorIndexOfYear: Int = e0_2.m(_cursor, "year")
          val _cursorIndexOfContent: Int = e0_2.m(_cursor, "content")
          val _result: MatrixPythagorasEntity?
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
            _result = MatrixPythagorasEntity(_tmpId, _tmpLanguage, _tmpDay, _tmpMonth, _tmpYear, _tmpContent)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed on every path, including when reading a column throws.
          _cursor.close()
          _statement.m()
        }
      }
    })
  }

  public override suspend fun deleteAll(): Unit {
    f_2.i(db, object : Callable<Unit> {
      public override fun call() {
        // The shared statement is released in the outer finally even if the delete or the
        // transaction throws, so later calls can acquire it again.
        val _stmt: i_2 = __preparedStmtOfDeleteAll.acquire()
        try {
          db.beginTransaction()
          try {
            _stmt.p()
            db.setTransactionSuccessful()
          } finally {
            db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt)
        }
      }
    })
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
