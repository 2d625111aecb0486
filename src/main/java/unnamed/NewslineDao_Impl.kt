/*
 * Implements NewslineDao on a RoomDatabase. Each suspend read acquires a RoomSQLiteQuery, binds
 * its arguments, runs through CoroutinesRoom.execute and maps rows with readPost. The two writes
 * use a prebuilt insertion adapter or shared statement. observePageData instead returns a Flow
 * that reruns one bound query whenever newsline_posts, hided_entities or reported_entities change.
 */
package unnamed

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
import kotlinx.coroutines.flow.Flow

/**
 * The DAO over newsline_posts. Writes run in their own transaction; each read maps its rows and
 * closes the cursor before returning.
 */
@Suppress(names = ["DEPRECATION"])
class NewslineDao_Impl(
  private val __db: RoomDatabase,
) : NewslineDao {
  /** id 0 is bound as NULL (nullif), so a new post gets the next id and a stored one is replaced. */
  private val __insertionAdapterOfNewslinePostEntity: EntityInsertionAdapter<NewslinePostEntity> =
      object : EntityInsertionAdapter<NewslinePostEntity>(__db) {
    // The column list fixes the placeholder order, so bind() below must fill indexes 1 to 19 in
    // exactly this order. OR REPLACE deletes a row that clashes on a unique key before inserting,
    // which is what makes upsert overwrite.
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `newsline_posts` (`id`,`articleId`,`createtime`,`title`,`cover`,`text`,`uniqid`,`likescount`,`commentscount`,`avatar`,`subscribe`,`authorName`,`width`,`height`,`category`,`categoryName`,`slug`,`isLiked`,`viewscount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: NewslinePostEntity) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.articleId.toLong())
      statement.bindLong(3, entity.createtime)
      statement.bindString(4, entity.title)
      // Nullable Int fields go through bindNullableInt so that null is stored as SQL NULL rather
      // than as a number; readPost reads them back with nullableInt.
      bindNullableInt(statement, 5, entity.cover)
      statement.bindString(6, entity.text)
      statement.bindString(7, entity.uniqid)
      bindNullableInt(statement, 8, entity.likesCount)
      bindNullableInt(statement, 9, entity.commentsCount)
      bindNullableInt(statement, 10, entity.avatar)
      // Booleans are stored as 1 or 0, and readPost turns any non-zero value back into true.
      statement.bindLong(11, if (entity.subscribe) 1L else 0L)
      statement.bindString(12, entity.authorName)
      bindNullableInt(statement, 13, entity.width)
      bindNullableInt(statement, 14, entity.height)
      statement.bindLong(15, entity.category.toLong())
      val _tmpCategoryName: String? = entity.categoryName
      if (_tmpCategoryName == null) statement.bindNull(16) else statement.bindString(16, _tmpCategoryName)
      statement.bindString(17, entity.slug)
      statement.bindLong(18, if (entity.isLiked) 1L else 0L)
      bindNullableInt(statement, 19, entity.viewsCount)
    }
  }

  /** A NULL like count stays NULL. */
  private val __preparedStmtOfUpdateLikedState: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    // isLiked appears twice in the SQL (in the SET and in the CASE), so it is bound at both 1 and
    // 2. For example, likescount 10 becomes 11 with isLiked true and 9 with false.
    public override fun createQuery(): String =
        "UPDATE newsline_posts SET isLiked = ?, likescount = CASE WHEN ? THEN likescount + 1 ELSE likescount - 1 END WHERE uniqid = ?"
  }

  public override suspend fun getPost(uniqid: String): NewslinePostEntity? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM newsline_posts WHERE uniqid = ?", 1)
    _statement.bindString(1, uniqid)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<NewslinePostEntity?> {
      public override fun call(): NewslinePostEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // When several rows share the uniqid, the first one read is returned.
          return if (_cursor.moveToFirst()) readPost(_cursor) else null
        } finally {
          _cursor.close()
          // The query object goes back to Room's pool only after the cursor is closed. This is
          // done in finally, so a mapping failure still returns it.
          _statement.release()
        }
      }
    })
  }

  /**
   * Passing true runs the block on Room's transaction dispatcher, unless the caller is already
   * inside a transaction.
   */
  public override suspend fun upsert(post: NewslinePostEntity): Unit = CoroutinesRoom.execute(__db, true, {
      __db.beginTransaction()
      try {
        __insertionAdapterOfNewslinePostEntity.insert(post)
        // If insert throws, this line is skipped and endTransaction rolls the insert back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })

  public override fun observePageData(uniqid: String): Flow<FlowHolder> {
    val _sql: String = "\n        SELECT \n            newsline_posts.*, \n            EXISTS(SELECT * FROM hided_entities WHERE entityId = uniqid) as isHided, \n            EXISTS(SELECT * FROM reported_entities WHERE entityId = uniqid) as isReported \n        FROM newsline_posts\n        WHERE uniqid = ?\n    "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, uniqid)
    // Room's invalidation tracker reruns the Callable whenever one of these three tables changes,
    // so hiding, reporting or updating the post emits a fresh FlowHolder.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("hided_entities", "reported_entities", "newsline_posts"), object : Callable<FlowHolder> {
      public override fun call(): FlowHolder {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          if (!_cursor.moveToFirst()) {
            throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'FlowHolder'.")
          }
          val _isHided: Boolean = _cursor.getInt(getColumnIndexOrThrow(_cursor, "isHided")) != 0
          val _isReported: Boolean = _cursor.getInt(getColumnIndexOrThrow(_cursor, "isReported")) != 0
          // readPost finds columns by name, so the two extra flag columns in this row do not
          // disturb it.
          return FlowHolder(readPost(_cursor), _isHided, _isReported)
        } finally {
          // The statement is not released here because every rerun of the flow reuses it. It goes
          // back to the pool only in finalize below, once the Callable is garbage-collected.
          _cursor.close()
        }
      }

      fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun updateLikedState(isLiked: Boolean, uniqid: String): Unit = CoroutinesRoom.execute(__db, true, {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateLikedState.acquire()
      _stmt.bindLong(1, if (isLiked) 1L else 0L)
      _stmt.bindLong(2, if (isLiked) 1L else 0L)
      _stmt.bindString(3, uniqid)
      try {
        __db.beginTransaction()
        try {
          // The affected-row count is ignored, so an unknown uniqid changes nothing and raises no
          // error.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // The outer finally hands the shared statement back even when the transaction fails, so
        // the next call can acquire it.
        __preparedStmtOfUpdateLikedState.release(_stmt)
      }
    })

  public override suspend fun getAll(): List<NewslinePostEntity> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM newsline_posts", 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<NewslinePostEntity>> {
      public override fun call(): List<NewslinePostEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // The list is sized from the row count. moveToNext, starting before the first row,
          // visits every row, and an empty table yields an empty list.
          val _result: MutableList<NewslinePostEntity> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) _result.add(readPost(_cursor))
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun getCount(): Int {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM newsline_posts", 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // COUNT returns one row even for an empty table, so the 0 branch only covers a cursor
          // with no rows at all.
          return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Maps the row at the cursor's current position. Arguments follow NewslinePostEntity's
   * constructor order, each column index is looked up by name, and getColumnIndexOrThrow throws
   * when the result lacks that column.
   */
  private fun readPost(_cursor: Cursor): NewslinePostEntity = NewslinePostEntity(
      _cursor.getLong(getColumnIndexOrThrow(_cursor, "id")),
      _cursor.getInt(getColumnIndexOrThrow(_cursor, "articleId")),
      _cursor.getLong(getColumnIndexOrThrow(_cursor, "createtime")),
      _cursor.getString(getColumnIndexOrThrow(_cursor, "title")),
      nullableInt(_cursor, "cover"),
      _cursor.getString(getColumnIndexOrThrow(_cursor, "text")),
      _cursor.getString(getColumnIndexOrThrow(_cursor, "uniqid")),
      nullableInt(_cursor, "likescount"),
      nullableInt(_cursor, "commentscount"),
      nullableInt(_cursor, "avatar"),
      _cursor.getInt(getColumnIndexOrThrow(_cursor, "subscribe")) != 0,
      _cursor.getString(getColumnIndexOrThrow(_cursor, "authorName")),
      nullableInt(_cursor, "width"),
      nullableInt(_cursor, "height"),
      _cursor.getInt(getColumnIndexOrThrow(_cursor, "category")),
      getColumnIndexOrThrow(_cursor, "categoryName").let { if (_cursor.isNull(it)) null else _cursor.getString(it) },
      _cursor.getString(getColumnIndexOrThrow(_cursor, "slug")),
      _cursor.getInt(getColumnIndexOrThrow(_cursor, "isLiked")) != 0,
      nullableInt(_cursor, "viewscount"),
  )

  /**
   * isNull is checked first because Cursor.getInt would not return null for a NULL column.
   */
  private fun nullableInt(_cursor: Cursor, column: String): Int? =
      getColumnIndexOrThrow(_cursor, column).let { if (_cursor.isNull(it)) null else _cursor.getInt(it) }

  /**
   * Ints are widened to Long because the statement binds integers only as long.
   */
  private fun bindNullableInt(statement: SupportSQLiteStatement, index: Int, value: Int?) {
    if (value == null) statement.bindNull(index) else statement.bindLong(index, value.toLong())
  }
}
