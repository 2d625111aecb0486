/*
 * Implements OtherUsersEntityDao over a RoomDatabase for the other_users table. The insert adapter
 * and the delete and update statements are compiled once and reused through acquire and release.
 * Reads map each row through readEntity, and inserts bind values through bindNullable, which picks
 * the binder from the value's runtime type. Every write runs on Room's transaction dispatcher
 * inside inTransaction, which commits only when the statement returns without throwing.
 */
package com.tellenex.database.entity.otherUsers

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * What Room would generate for OtherUsersEntityDao, written by hand: each write runs in its own
 * transaction, inserts skip rows whose id already exists.
 */
public class OtherUsersEntityDao_Impl(
  private val __db: RoomDatabase,
) : OtherUsersEntityDao {
  private val __insertionAdapterOfOtherUsersEntity = object : EntityInsertionAdapter<OtherUsersEntity>(__db) {
    // OR IGNORE skips a row whose id already exists without raising an error, and the rest of the
    // batch is still written.
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `other_users` (`id`,`name`,`day`,`month`,`year`,`sex`,`city_name`,`city_longitude`,`city_latitude`,`birth_minute`,`birth_hour`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: OtherUsersEntity) {
      // Parameters follow the column list of the INSERT, 1 to 11.
      bindNullable(statement, 1, entity.id)
      bindNullable(statement, 2, entity.name)
      bindNullable(statement, 3, entity.day)
      bindNullable(statement, 4, entity.month)
      bindNullable(statement, 5, entity.year)
      bindNullable(statement, 6, entity.sex)
      bindNullable(statement, 7, entity.city_name)
      bindNullable(statement, 8, entity.city_longitude)
      bindNullable(statement, 9, entity.city_latitude)
      bindNullable(statement, 10, entity.birth_minute)
      bindNullable(statement, 11, entity.birth_hour)
    }
  }

  private val __preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE from other_users"
  }

  private val __preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE from other_users WHERE id = ?"
  }

  private val __preparedStmtOfUpdateAll = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String =
        "UPDATE other_users SET name = ?, day = ?, month = ?, year = ?, sex = ?, city_name = ?, city_longitude = ?, city_latitude = ?, birth_minute = ?, birth_hour = ? WHERE id = ?"
  }

  /**
   * No ORDER BY, so the list comes in whatever order SQLite returns.
   */
  override suspend fun getAll(): List<OtherUsersEntity> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * from other_users", 0)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), Callable {
      val _cursor = query(__db, _statement, false)
      try {
        // Sized to the row count up front, so the list does not grow while filling.
        val _result = ArrayList<OtherUsersEntity>(_cursor.count)
        while (_cursor.moveToNext()) _result.add(readEntity(_cursor))
        _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  /**
   * The result is non-null: when no row has that id, error() throws IllegalStateException with the
   * message below.
   */
  override suspend fun get(id: Long): OtherUsersEntity {
    val _statement = RoomSQLiteQuery.acquire("SELECT * from other_users WHERE id = ?", 1)
    _statement.bindLong(1, id)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), Callable {
      val _cursor = query(__db, _statement, false)
      try {
        if (_cursor.moveToFirst()) {
          readEntity(_cursor)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <${OtherUsersEntity::class.java.name}>.")
        }
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, Callable {
    val _stmt = __preparedStmtOfDeleteAll.acquire()
    try {
      // The Int row count from executeUpdateDelete is dropped because T is Unit.
      inTransaction<Unit> { _stmt.executeUpdateDelete() }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  })

  /**
   * An id with no row deletes nothing and raises no error.
   */
  override suspend fun delete(id: Long): Unit = CoroutinesRoom.execute(__db, true, Callable {
    val _stmt = __preparedStmtOfDelete.acquire()
    _stmt.bindLong(1, id)
    try {
      inTransaction<Unit> { _stmt.executeUpdateDelete() }
    } finally {
      __preparedStmtOfDelete.release(_stmt)
    }
  })

  /**
   * Every column but id is overwritten with a non-null value, and an id with no row changes
   * nothing. Floats are widened to double before binding, so 37.6f is stored as
   * 37.599998474121094.
   */
  override suspend fun updateAll(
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
    birth_hour: Int,
  ): Unit = CoroutinesRoom.execute(__db, true, Callable {
    val _stmt = __preparedStmtOfUpdateAll.acquire()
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
    try {
      inTransaction<Unit> { _stmt.executeUpdateDelete() }
    } finally {
      __preparedStmtOfUpdateAll.release(_stmt)
    }
  })

  /**
   * A row whose id already exists is skipped and its slot holds -1.
   */
  override suspend fun insert(user: Array<OtherUsersEntity>): LongArray =
      CoroutinesRoom.execute(__db, true, Callable {
        inTransaction { __insertionAdapterOfOtherUsersEntity.insertAndReturnIdsArray(user) }
      })

  override suspend fun insert(users: List<OtherUsersEntity>): Unit =
      CoroutinesRoom.execute(__db, true, Callable {
        // The List form returns no ids; with OR IGNORE, rows with existing ids are simply skipped.
        inTransaction { __insertionAdapterOfOtherUsersEntity.insert(users) }
      })

  private fun <T> inTransaction(block: () -> T): T {
    __db.beginTransaction()
    try {
      // The block's result is kept until the commit is marked and returned only if the block did
      // not throw; otherwise endTransaction rolls back.
      val result = block()
      __db.setTransactionSuccessful()
      return result
    } finally {
      __db.endTransaction()
    }
  }

  private fun readEntity(cursor: Cursor): OtherUsersEntity {
    // Each local reader looks the column up by name and maps SQL NULL to null instead of 0.
    fun long(column: String) = getColumnIndexOrThrow(cursor, column).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
    fun int(column: String) = getColumnIndexOrThrow(cursor, column).let { if (cursor.isNull(it)) null else cursor.getInt(it) }
    // getFloat narrows the stored value to float, matching the Float values updateAll writes.
    fun float(column: String) = getColumnIndexOrThrow(cursor, column).let { if (cursor.isNull(it)) null else cursor.getFloat(it) }
    fun string(column: String) = getColumnIndexOrThrow(cursor, column).let { if (cursor.isNull(it)) null else cursor.getString(it) }
    return OtherUsersEntity(
        long("id"), string("name"), int("day"), int("month"), int("year"), int("sex"),
        string("city_name"), float("city_longitude"), float("city_latitude"),
        int("birth_minute"), int("birth_hour"),
    )
  }

  private fun bindNullable(statement: SupportSQLiteStatement, index: Int, value: Any?) {
    // Float is matched before Number, so it binds as REAL; Int and Long fall through to Number and
    // bind as INTEGER, e.g. day 12 binds as 12L.
    when (value) {
      null -> statement.bindNull(index)
      is String -> statement.bindString(index, value)
      is Float -> statement.bindDouble(index, value.toDouble())
      is Number -> statement.bindLong(index, value.toLong())
    }
  }

  public companion object {
    /**
     * No type converters: every field maps directly to a SQLite type.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
