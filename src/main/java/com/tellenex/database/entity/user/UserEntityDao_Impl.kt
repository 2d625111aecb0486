/*
 * Stores and reads UserEntity rows in user_table through suspend calls on one shared RoomDatabase.
 * The init block builds three reusable statement objects once: an insertion adapter for whole
 * entities, and two shared statements for the column update and the full delete. Each write runs
 * inside a transaction that commits only after the statement succeeds, and each shared statement
 * is released in a finally block. Each read acquires a RoomSQLiteQuery, binds its arguments and
 * maps cursor rows column by column into UserEntity, turning SQL NULL into Kotlin null. It then
 * closes the cursor and releases the query. Writes pass true to CoroutinesRoom.execute; reads pass
 * false together with a CancellationSignal.
 */
package com.tellenex.database.entity.user

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/**
 * All methods share the db handle. The three statement fields are built once in init and reused by
 * every later call, so a shared statement must be acquired before binding and released after use.
 */
@Suppress("UNCHECKED_CAST")
public class UserEntityDao_Impl(
  private val db: RoomDatabase
) : UserEntityDao {
  /**
   * Binds one UserEntity into the twelve placeholders of the insert; insert(Array) hands the whole
   * array to it, one row per element.
   */
  private val insertionAdapterOfUserEntity: EntityInsertionAdapter<UserEntity>

  /**
   * Compiled once and handed out by acquire(). The order of the bind calls in updateAll must
   * follow the order of the ? marks in its query.
   */
  private val preparedStmtOfUpdateAll: SharedSQLiteStatement

  /**
   * Takes no arguments, so deleteAll binds nothing between acquire and execute.
   */
  private val preparedStmtOfDeleteAll: SharedSQLiteStatement
  /**
   * The three fields are vals, so they are assigned exactly once here, before any DAO method can
   * run.
   */
  init {
    this.insertionAdapterOfUserEntity = object : EntityInsertionAdapter<UserEntity>(db) {
      // INSERT OR REPLACE (the DAO's REPLACE strategy) overwrites a stored row with the same id.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_table` (`id`,`name`,`day`,`month`,`year`,`sex`,`hash`,`city_name`,`city_longitude`,`city_latitude`,`birth_minute`,`birth_hour`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers 1 to 12 follow the column list of the insert query, so a new column
      // must be added to both in the same position. id is always bound as a number; each nullable
      // field binds NULL instead. For example, name = null and day = 5 give bindNull(2) and
      // bindLong(3, 5).
      public override fun bind(statement: SupportSQLiteStatement, entity: UserEntity) {
        statement.bindLong(1, entity.id)
        if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.name)
        }
        if (entity.day == null) {
          statement.bindNull(3)
        } else {
          // Int values are widened to Long because the statement only binds 64-bit integers. This
          // keeps the value unchanged: 31 is stored as 31.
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
        if (entity.sex == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.sex.toLong())
        }
        if (entity.hash == null) {
          statement.bindNull(7)
        } else {
          // hash is written only by insert, because updateAll's statement does not list this
          // column.
          statement.bindString(7, entity.hash)
        }
        if (entity.city_name == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.city_name)
        }
        if (entity.city_longitude == null) {
          statement.bindNull(9)
        } else {
          // A Float widens exactly to Double, but the stored value keeps float precision. For
          // example, 0.1f binds as 0.10000000149011612, and getFloat later narrows it back to
          // 0.1f.
          statement.bindDouble(9, entity.city_longitude.toDouble())
        }
        if (entity.city_latitude == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, entity.city_latitude.toDouble())
        }
        if (entity.birth_minute == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, entity.birth_minute.toLong())
        }
        if (entity.birth_hour == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, entity.birth_hour.toLong())
        }
      }
    }
    // Every query names the entity's table, user_table, as the DAO's queries do.
    this.preparedStmtOfUpdateAll = object : SharedSQLiteStatement(db) {
      // The SET list covers ten columns and leaves out id and hash, so an update keeps the stored
      // hash. id is bound last, at 11, for the WHERE clause. If no row has that id, nothing
      // changes and no error is raised.
      public override fun createQuery(): String = "UPDATE user_table SET name=?, day=?, month=?, year=?, sex=?, city_name=?, city_longitude=?, city_latitude=?, birth_minute=?, birth_hour=? WHERE id = ?"
    }
    this.preparedStmtOfDeleteAll = object : SharedSQLiteStatement(db) {
      // There is no WHERE clause, so this removes every row, including the main user's row that
      // getMain reads.
      public override fun createQuery(): String = "DELETE FROM user_table"
    }
  }

  /**
   * All entities of one call share a single transaction. If any insert throws, endTransaction runs
   * without setTransactionSuccessful, which rolls back the rows already inserted in that call. An
   * empty array commits with no change.
   */
  public override suspend fun insert(user: Array<UserEntity>): Unit = CoroutinesRoom.execute(db,
      true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        insertionAdapterOfUserEntity.insert(user)
        // Reached only after every element is inserted. Marking success earlier would commit a
        // partial batch on failure.
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Every parameter is non-null, so unlike the insert path there are no NULL branches: each listed
   * column is overwritten with the given value. The count of changed rows returned by
   * executeUpdateDelete is discarded.
   */
  public override suspend fun updateAll(
    id: Long,
    name: String,
    day: Int,
    month: Int,
    year: Int,
    sex: Int,
    city_name: String,
    city_longitude: Float,
    city_latitude: Float,
    birth_minute: Int,
    birth_hour: Int
  ): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      // Binding happens before the transaction starts. Indexes 1 to 10 follow the SET order and 11
      // is the id.
      val _stmt: SupportSQLiteStatement = preparedStmtOfUpdateAll.acquire()
      _stmt.bindString(1, name)
      _stmt.bindLong(2, day.toLong())
      _stmt.bindLong(3, month.toLong())
      _stmt.bindLong(4, year.toLong())
      _stmt.bindLong(5, sex.toLong())
      _stmt.bindString(6, city_name)
      _stmt.bindDouble(7, city_longitude.toDouble())
      _stmt.bindDouble(8, city_latitude.toDouble())
      _stmt.bindLong(9, birth_minute.toLong())
      _stmt.bindLong(10, birth_hour.toLong())
      _stmt.bindLong(11, id)
      // The outer try makes sure the statement goes back through release even when
      // beginTransaction or the update throws.
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        preparedStmtOfUpdateAll.release(_stmt)
      }
    }
  })

  /**
   * Uses the same acquire, transaction and release order as updateAll, with no bindings.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(db, true, object :
      Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteAll.acquire()
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * Returns the first row whose id matches, or null when no row matches. Only moveToFirst is used,
   * so any further matching rows are ignored.
   */
  public override suspend fun get(id: Long): UserEntity? {
    val _sql: String = "SELECT * FROM user_table WHERE id = ?"
    // The second argument reserves one argument slot. Argument indexes start at 1, which is why
    // _argIndex starts there.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    // Lets CoroutinesRoom.execute cancel the running query when the calling coroutine is
    // cancelled.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<UserEntity?> {
      public override fun call(): UserEntity? {
        val _cursor: Cursor = query(db, _statement, false)
        try {
          // Columns are found by name, so the column order in the table does not matter. A missing
          // column, such as birth_hour, throws here before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfDay: Int = getColumnIndexOrThrow(_cursor, "day")
          val _cursorIndexOfMonth: Int = getColumnIndexOrThrow(_cursor, "month")
          val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_cursor, "year")
          val _cursorIndexOfSex: Int = getColumnIndexOrThrow(_cursor, "sex")
          val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_cursor, "hash")
          val _cursorIndexOfCityName: Int = getColumnIndexOrThrow(_cursor, "city_name")
          val _cursorIndexOfCityLongitude: Int = getColumnIndexOrThrow(_cursor,
              "city_longitude")
          val _cursorIndexOfCityLatitude: Int = getColumnIndexOrThrow(_cursor,
              "city_latitude")
          val _cursorIndexOfBirthMinute: Int = getColumnIndexOrThrow(_cursor,
              "birth_minute")
          val _cursorIndexOfBirthHour: Int = getColumnIndexOrThrow(_cursor, "birth_hour")
          val _result: UserEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            // Each nullable column is checked with isNull first because a primitive getter cannot
            // report NULL. This keeps a stored NULL distinct from a stored 0 or an empty value.
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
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
            val _tmpSex: Int?
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex)
            }
            val _tmpHash: String?
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash)
            }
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
              // The stored value is read back as a Float, narrowing whatever double SQLite holds.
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
            // The arguments are passed by position, so their order must match the parameter order
            // of UserEntity's constructor.
            _result = UserEntity(_tmpId, _tmpName, _tmpDay, _tmpMonth, _tmpYear, _tmpSex, _tmpHash,
                _tmpCity_name, _tmpCity_longitude, _tmpCity_latitude, _tmpBirth_minute, _tmpBirth_hour)
          } else {
            // An empty cursor, meaning no matching id, gives null rather than an exception.
            _result = null
          }
          return _result
        } finally {
          // Runs whether mapping succeeds or throws. After release, the query object returns to
          // Room's pool and must not be used again.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * The subquery computes the minimum id first, and the outer select then fetches that row with
   * the same column mapping as get. Only the first cursor row is read.
   */
  public override suspend fun getMain(): UserEntity? {
    // The main user is the row with the smallest id; the query has no bind arguments. It returns
    // null when the table is empty.
    val _sql: String = "SELECT * FROM user_table WHERE id=(select min(id) from user_table)"
    // Zero argument slots, matching the query's lack of ? marks.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<UserEntity?> {
      public override fun call(): UserEntity? {
        val _cursor: Cursor = query(db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfDay: Int = getColumnIndexOrThrow(_cursor, "day")
          val _cursorIndexOfMonth: Int = getColumnIndexOrThrow(_cursor, "month")
          val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_cursor, "year")
          val _cursorIndexOfSex: Int = getColumnIndexOrThrow(_cursor, "sex")
          val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_cursor, "hash")
          val _cursorIndexOfCityName: Int = getColumnIndexOrThrow(_cursor, "city_name")
          val _cursorIndexOfCityLongitude: Int = getColumnIndexOrThrow(_cursor,
              "city_longitude")
          val _cursorIndexOfCityLatitude: Int = getColumnIndexOrThrow(_cursor,
              "city_latitude")
          val _cursorIndexOfBirthMinute: Int = getColumnIndexOrThrow(_cursor,
              "birth_minute")
          val _cursorIndexOfBirthHour: Int = getColumnIndexOrThrow(_cursor, "birth_hour")
          val _result: UserEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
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
            val _tmpSex: Int?
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex)
            }
            val _tmpHash: String?
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash)
            }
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
            _result = UserEntity(_tmpId, _tmpName, _tmpDay, _tmpMonth, _tmpYear, _tmpSex, _tmpHash,
                _tmpCity_name, _tmpCity_longitude, _tmpCity_latitude, _tmpBirth_minute, _tmpBirth_hour)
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
   * Returns every row with no ORDER BY, so SQLite decides the order. An empty table gives an empty
   * list, never null.
   */
  public override suspend fun getAll(): List<UserEntity> {
    val _sql: String = "SELECT * FROM user_table"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<List<UserEntity>> {
      public override fun call(): List<UserEntity> {
        val _cursor: Cursor = query(db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfDay: Int = getColumnIndexOrThrow(_cursor, "day")
          val _cursorIndexOfMonth: Int = getColumnIndexOrThrow(_cursor, "month")
          val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_cursor, "year")
          val _cursorIndexOfSex: Int = getColumnIndexOrThrow(_cursor, "sex")
          val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_cursor, "hash")
          val _cursorIndexOfCityName: Int = getColumnIndexOrThrow(_cursor, "city_name")
          val _cursorIndexOfCityLongitude: Int = getColumnIndexOrThrow(_cursor,
              "city_longitude")
          val _cursorIndexOfCityLatitude: Int = getColumnIndexOrThrow(_cursor,
              "city_latitude")
          val _cursorIndexOfBirthMinute: Int = getColumnIndexOrThrow(_cursor,
              "birth_minute")
          val _cursorIndexOfBirthHour: Int = getColumnIndexOrThrow(_cursor, "birth_hour")
          // The list is pre-sized to the cursor's row count. moveToNext starts before the first
          // row, so each row is visited exactly once.
          val _result: MutableList<UserEntity> = ArrayList<UserEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: UserEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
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
            val _tmpSex: Int?
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex)
            }
            val _tmpHash: String?
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash)
            }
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
            _item = UserEntity(_tmpId, _tmpName, _tmpDay, _tmpMonth, _tmpYear, _tmpSex, _tmpHash,
                _tmpCity_name, _tmpCity_longitude, _tmpCity_latitude, _tmpBirth_minute, _tmpBirth_hour)
            // Each mapped row is appended in cursor order.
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
   * Reports no converter classes. Every field here is bound and read through the built-in long,
   * double and string calls.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
