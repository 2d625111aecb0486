/*
 * Implements the geos queries on one RoomDatabase through CoroutinesRoom.execute. The lookup binds
 * the Float coordinates as doubles and the language as text, reads at most the first matching row,
 * and releases the pooled query and the cursor in finally. Writes go through an upsertion adapter
 * that the constructor builds once from an insert adapter and an update-by-id adapter. Each write
 * runs inside a transaction, so a failing write commits nothing.
 */
package com.tellenex.database.entity.data


import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import android.os.CancellationSignal

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import androidx.sqlite.db.SupportSQLiteStatement




import java.util.concurrent.Callable
import androidx.room.CoroutinesRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class GeoEntityDao_Impl(
    __db: RoomDatabase,
) : GeoEntityDao {
    private val __db: RoomDatabase

    /**
     * Pairs the insert and update adapters below; both bind the same entity fields, and the update
     * adapter also binds id for its WHERE clause.
     */
    private val __upsertionAdapterOfGeoEntity: EntityUpsertionAdapter<GeoEntity>
    init {
        this.__db = __db
        this.__upsertionAdapterOfGeoEntity = EntityUpsertionAdapter<GeoEntity>(object :
                EntityInsertionAdapter<GeoEntity>(__db) {
            // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid. For
            // example, GeoEntity(0, "en", 1.5f, 2.5f, "x") gets a fresh id, while an entity with
            // id 7 is stored as 7.
            public override fun createQuery(): String =
                "INSERT INTO `geos` (`id`,`language`,`longitude`,`latitude`,`address`) VALUES (nullif(?, 0),?,?,?,?)"

            public override fun bind(statement: SupportSQLiteStatement, entity: GeoEntity) {
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.languageCode)
                // Float values are widened to Double for binding and stored as REAL.
                statement.bindDouble(3, entity.longitude.toDouble())
                statement.bindDouble(4, entity.latitude.toDouble())
                statement.bindString(5, entity.address)
            }
        }, object : EntityDeletionOrUpdateAdapter<GeoEntity>(__db) {
            // Rewrites every column of the row whose id matches, binding id twice: once as the new
            // value and once, in position 6, for the WHERE match.
            public override fun createQuery(): String =
                "UPDATE `geos` SET `id` = ?,`language` = ?,`longitude` = ?,`latitude` = ?,`address` = ? WHERE `id` = ?"

            public override fun bind(statement: SupportSQLiteStatement, entity: GeoEntity) {
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.languageCode)
                statement.bindDouble(3, entity.longitude.toDouble())
                statement.bindDouble(4, entity.latitude.toDouble())
                statement.bindString(5, entity.address)
                statement.bindLong(6, entity.id)
            }
        })
    }

    public override suspend fun get(
        longitude: Float,
        latitude: Float,
        languageCode: String,
    ): GeoEntity? {
        val _sql: String =
                "SELECT * FROM geos WHERE longitude = ? AND latitude = ? AND language = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
        var _argIndex: Int = 1
        // The lookup uses the same Float-to-Double widening as the insert, so equal Float inputs
        // compare equal; a nearby but different coordinate does not match.
        _statement.bindDouble(_argIndex, longitude.toDouble())
        _argIndex = 2
        _statement.bindDouble(_argIndex, latitude.toDouble())
        _argIndex = 3
        _statement.bindString(_argIndex, languageCode)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<GeoEntity?> {
            public override fun call(): GeoEntity? {
                val _cursor: Cursor = query(__db, _statement, false)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfLanguageCode: Int = getColumnIndexOrThrow(_cursor, "language")
                    val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
                    val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
                    val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
                    val _result: GeoEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpLanguageCode: String
                        // Read without a null check because language and address are non-null
                        // Strings in the entity.
                        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode)
                        val _tmpLongitude: Float
                        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude)
                        val _tmpLatitude: Float
                        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude)
                        val _tmpAddress: String
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                        _result =
                                GeoEntity(_tmpId,_tmpLanguageCode,_tmpLongitude,_tmpLatitude,_tmpAddress)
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
     * true runs this write in Room's transaction context. Nothing is committed unless
     * setTransactionSuccessful is reached, so an exception from the upsert rolls it back.
     */
    public override suspend fun insert(data: GeoEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                // Insert first; on a constraint violation update the existing row instead.
                __upsertionAdapterOfGeoEntity.upsert(data)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public companion object {
        // No type converters are needed because every column is a plain Long, String or Float.
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
