/*
 * Implements the profile DAO on a RoomDatabase. It builds one insertion adapter and three reusable
 * write statements once in init, then binds them on each call. Each suspend method passes a
 * Callable to CoroutinesRoom.execute. Writes open a transaction, bind, execute, mark success and
 * end the transaction, so an exception before setTransactionSuccessful rolls the change back.
 * Shared statements are acquired before binding and released in finally, so the cached statement
 * is returned even on failure. getAll maps each cursor row back into an entity and keeps SQL NULLs
 * as null.
 */
package com.tellenex.database.entity.otherUsers

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.ArrayList
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query


/**
 * Every statement below is compiled against the database passed to this constructor.
 */
@Suppress("UNCHECKED_CAST")
public class CompatibilityProfilesDao_Impl(
  __db: RoomDatabase,
) : CompatibilityProfilesDao {
  private val __db: RoomDatabase

  /**
   * Compiles the INSERT once and binds it again for each entity.
   */
  private val __insertionAdapterOfCompatibilityProfileEntity:
      EntityInsertionAdapter<CompatibilityProfileEntity>

  /**
   * A SharedSQLiteStatement hands out one cached compiled statement through acquire. It must be
   * released before another call can reuse it.
   */
  private val __preparedStmtOfUpdate: SharedSQLiteStatement

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfCompatibilityProfileEntity = object :
        EntityInsertionAdapter<CompatibilityProfileEntity>(__db) {
      protected override fun createQuery(): String {
        // OR ABORT makes an insert with an existing id throw. nullif(?, 0) turns an id of 0 into
        // NULL, so SQLite assigns the next rowid. For example, from() on a model with a null id
        // gives id 0, which is stored under a new id, while an id of 5 is stored as 5.
        return "INSERT OR ABORT INTO `CompatibilityProfileEntity` (`id`,`name`,`sex`,`day`,`month`,`year`,`city_name`,`city_longitude`,`city_latitude`,`birth_minute`,`birth_hour`)" +
                " VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
      }

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: CompatibilityProfileEntity) {
        // Positions 1 to 11 follow the column list in the INSERT.
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindLong(3, entity.sex.toLong())
        statement.bindLong(4, entity.day.toLong())
        statement.bindLong(5, entity.month.toLong())
        statement.bindLong(6, entity.year.toLong())
        // Nullable fields bind an explicit NULL, so a missing city or birth time is stored as NULL
        // rather than as a default value.
        if (entity.city_name == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.city_name)
        }
        if (entity.city_longitude == null) {
          statement.bindNull(8)
        } else {
          // Widening a Float to a Double is exact, and getAll reads the value back with getFloat.
          // The stored float therefore returns unchanged.
          statement.bindDouble(8, entity.city_longitude.toDouble())
        }
        if (entity.city_latitude == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, entity.city_latitude.toDouble())
        }
        if (entity.birth_minute == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, entity.birth_minute.toLong())
        }
        if (entity.birth_hour == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, entity.birth_hour.toLong())
        }
      }
    }
    this.__preparedStmtOfUpdate = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // The placeholder order differs from the Kotlin parameter list. birth_minute is the 9th
        // placeholder, birth_hour the 10th and id the 11th.
        val _query: String = "UPDATE compatibilityprofileentity SET name=?, sex=?, day=?, month=?, " + "year=?, city_name=?, city_longitude=?, city_latitude=?, birth_minute=?, birth_hour=? WHERE id=?"
        return _query
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM compatibilityprofileentity WHERE id=?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM compatibilityprofileentity"
        return _query
      }
    }
  }

  /**
   * All entities in one call share one transaction. If any row fails, setTransactionSuccessful is
   * skipped, and the rows already inserted by that call are rolled back.
   */
  public override suspend fun insert(vararg user: CompatibilityProfileEntity): LongArray =
      CoroutinesRoom.execute(__db, true, object : Callable<LongArray> {
    public override fun call(): LongArray {
      __db.beginTransaction()
      try {
        val _result: LongArray =
            __insertionAdapterOfCompatibilityProfileEntity.insertAndReturnIdsArray(user)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(
    id: Long,
    name: String,
    sex: Int,
    day: Int,
    month: Int,
    year: Int,
    city_name: String,
    city_longitude: Float,
    city_latitude: Float,
    birth_hour: Int,
    birth_minute: Int,
  ) {
    // The true flag marks this call as a transactional write.
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdate.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, name)
        _argIndex = 2
        _stmt.bindLong(_argIndex, sex.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, day.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, month.toLong())
        _argIndex = 5
        _stmt.bindLong(_argIndex, year.toLong())
        _argIndex = 6
        _stmt.bindString(_argIndex, city_name)
        _argIndex = 7
        _stmt.bindDouble(_argIndex, city_longitude.toDouble())
        _argIndex = 8
        _stmt.bindDouble(_argIndex, city_latitude.toDouble())
        _argIndex = 9
        // Minute and hour bind to the SQL placeholder positions, not to the order of the
        // parameters.
        _stmt.bindLong(_argIndex, birth_minute.toLong())
        _argIndex = 10
        _stmt.bindLong(_argIndex, birth_hour.toLong())
        _argIndex = 11
        _stmt.bindLong(_argIndex, id)
        try {
          __db.beginTransaction()
          try {
            // The count of affected rows is discarded, so an unknown id updates nothing and raises
            // no error.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          // Releasing in finally returns the cached statement even when binding inside the
          // transaction or execution throws.
          __preparedStmtOfUpdate.release(_stmt)
        }
      }
    })
  }

  public override suspend fun delete(id: Long) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
        var _argIndex: Int = 1
        // The id is the statement's only argument. If no row matches, the delete has no effect.
        _stmt.bindLong(_argIndex, id)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt)
        }
      }
    })
  }

  public override suspend fun deleteAll() {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // This statement has no arguments, so it is executed as soon as it is acquired.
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
  }

  public override suspend fun getAll(): List<CompatibilityProfileEntity> {
    val _sql: String = "SELECT * FROM CompatibilityProfileEntity"
    // The query takes zero bind arguments.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The signal lets cancelling the coroutine interrupt the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The false flag marks a read, so the query is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<CompatibilityProfileEntity>> {
      public override fun call(): List<CompatibilityProfileEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up once before the loop. The lookup throws if a column is
          // missing from the result.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSex: Int = getColumnIndexOrThrow(_cursor, "sex")
          val _cursorIndexOfDay: Int = getColumnIndexOrThrow(_cursor, "day")
          val _cursorIndexOfMonth: Int = getColumnIndexOrThrow(_cursor, "month")
          val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_cursor, "year")
          val _cursorIndexOfCityName: Int = getColumnIndexOrThrow(_cursor,
              "city_name")
          val _cursorIndexOfCityLongitude: Int = getColumnIndexOrThrow(_cursor,
              "city_longitude")
          val _cursorIndexOfCityLatitude: Int = getColumnIndexOrThrow(_cursor,
              "city_latitude")
          val _cursorIndexOfBirthMinute: Int = getColumnIndexOrThrow(_cursor,
              "birth_minute")
          val _cursorIndexOfBirthHour: Int = getColumnIndexOrThrow(_cursor,
              "birth_hour")
          val _result: MutableList<CompatibilityProfileEntity> =
              ArrayList<CompatibilityProfileEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: CompatibilityProfileEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String
            // Name is read without a null check because the field is declared non-null.
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpSex: Int
            _tmpSex = _cursor.getInt(_cursorIndexOfSex)
            val _tmpDay: Int
            _tmpDay = _cursor.getInt(_cursorIndexOfDay)
            val _tmpMonth: Int
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth)
            val _tmpYear: Int
            _tmpYear = _cursor.getInt(_cursorIndexOfYear)
            val _tmpCity_name: String?
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCity_name = null
            } else {
              _tmpCity_name = _cursor.getString(_cursorIndexOfCityName)
            }
            val _tmpCity_longitude: Float?
            if (_cursor.isNull(_cursorIndexOfCityLongitude)) {
              _tmpCity_longitude = null
            } else {
              _tmpCity_longitude = _cursor.getFloat(_cursorIndexOfCityLongitude)
            }
            val _tmpCity_latitude: Float?
            if (_cursor.isNull(_cursorIndexOfCityLatitude)) {
              _tmpCity_latitude = null
            } else {
              _tmpCity_latitude = _cursor.getFloat(_cursorIndexOfCityLatitude)
            }
            val _tmpBirth_minute: Int?
            if (_cursor.isNull(_cursorIndexOfBirthMinute)) {
              _tmpBirth_minute = null
            } else {
              _tmpBirth_minute = _cursor.getInt(_cursorIndexOfBirthMinute)
            }
            val _tmpBirth_hour: Int?
            if (_cursor.isNull(_cursorIndexOfBirthHour)) {
              _tmpBirth_hour = null
            } else {
              _tmpBirth_hour = _cursor.getInt(_cursorIndexOfBirthHour)
            }
            // The arguments are positional and must follow the constructor's declaration order.
            _item = CompatibilityProfileEntity(_tmpId,_tmpName,_tmpSex,_tmpDay,_tmpMonth,_tmpYear,_tmpCity_name,_tmpCity_longitude,_tmpCity_latitude,_tmpBirth_minute,_tmpBirth_hour)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the pooled query released even if mapping a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * The list is empty because every column is a primitive or a String, so no type converters are
     * needed.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
