/*
 * Backs every DAO method with objects built once per database: two entity adapters and two shared
 * statements, each reused across calls through acquire and release. Plain writes go through
 * CoroutinesRoom.execute. The page insert combines the adapter with the fully-loaded statement.
 * setHideByParent and hideEntities are meant as a pair: the first reads the rows that the second
 * deletes. Rows are read back by column name in readComment, which mirrors bind.
 */
package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.tellenex.network.model.article.ArticleCommentListResponse
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The DAO over article_comment. Writes run in their own transaction; the like toggle and the
 * comment list run ArticleCommentQuery on the database's connection.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
class ArticleCommentDao_Impl(
  private val __db: RoomDatabase,
) : ArticleCommentDao {
  /**
   * Because of REPLACE, a stored comment with the same id is overwritten in all fourteen columns,
   * including the local isLiked, whenever a page or single comment is processed again.
   */
  private val __insertionAdapterOfArticleCommentEntity: EntityInsertionAdapter<ArticleCommentEntity> =
      object : EntityInsertionAdapter<ArticleCommentEntity>(__db) {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `article_comment` (`id`,`ownerType`,`text`,`createtime`,`answerId`,`ownerId`,`authorName`,`profileid`,`repliesCount`,`likes`,`isLiked`,`isPersonalComment`,`avatar`,`lastAnswer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Each bind index is the position of its column in createQuery's list, so reordering columns
    // there means renumbering here.
    override fun bind(statement: SupportSQLiteStatement, entity: ArticleCommentEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, entity.ownerType.value)
      statement.bindString(3, entity.text)
      statement.bindLong(4, entity.createTime)
      // Nullable numbers are written as SQL NULL, not 0, so readComment can return null for them
      // again.
      bindNullableLong(statement, 5, entity.answerId?.toLong())
      statement.bindLong(6, entity.ownerId.toLong())
      statement.bindString(7, entity.authorName)
      bindNullableLong(statement, 8, entity.profileId?.toLong())
      bindNullableLong(statement, 9, entity.repliesCount?.toLong())
      bindNullableLong(statement, 10, entity.likes?.toLong())
      // The two booleans become 1 or 0; readComment treats any nonzero value as true.
      statement.bindLong(11, if (entity.isLiked) 1L else 0L)
      statement.bindLong(12, if (entity.isPersonalComment) 1L else 0L)
      val _tmpAvatar: String? = entity.avatar
      if (_tmpAvatar == null) statement.bindNull(13) else statement.bindString(13, _tmpAvatar)
      // lastAnswer is stored as 1 or 0, and NULL stays NULL.
      bindNullableLong(statement, 14, entity.lastAnswer?.let { if (it) 1L else 0L })
    }
  }

  /**
   * Only the id is bound, so the other fields of an entity passed for deletion do not matter.
   */
  private val __deletionAdapterOfArticleCommentEntity: EntityDeletionOrUpdateAdapter<ArticleCommentEntity> =
      object : EntityDeletionOrUpdateAdapter<ArticleCommentEntity>(__db) {
    public override fun createQuery(): String = "DELETE FROM `article_comment` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: ArticleCommentEntity) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  /**
   * Its placeholders are bound text first and id second, matching the order in updateContentById.
   */
  private val __preparedStmtOfUpdateContentById: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "UPDATE article_comment SET text = ? WHERE id = ?"
  }

  /**
   * The owner of the given id and type is marked as having no more to load; another owner type with
   * the same id is left alone. A NULL type (a page with no comment of the owner) marks every owner
   * of the id that has comments stored.
   */
  private val __preparedStmtOfMarkFullyLoaded: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    // The rows come from article_comment, so an owner with no stored comment is never marked, even
    // on an empty last page; for ownerId 7 with type bound, only that type's pair (type, 7) is
    // inserted, and only if such a comment exists.
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO fully_loaded_comments (ownerType, ownerId) SELECT DISTINCT ownerType, ownerId FROM article_comment WHERE ownerId = ? AND ownerType = IFNULL(?, ownerType)"
  }

  public override suspend fun processSingle(comment: ArticleCommentEntity): Unit = CoroutinesRoom.execute(__db, true, {
      __db.beginTransaction()
      try {
        __insertionAdapterOfArticleCommentEntity.insert(comment)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })

  public override suspend fun processList(comments: List<ArticleCommentEntity>): Unit = CoroutinesRoom.execute(__db, true, {
      __db.beginTransaction()
      try {
        __insertionAdapterOfArticleCommentEntity.insert(comments)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })

  /**
   * An id with no row updates nothing and raises no error; the statement goes back through the
   * outer finally even when the update throws.
   */
  public override suspend fun updateContentById(id: Int, text: String): Unit = CoroutinesRoom.execute(__db, true, {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateContentById.acquire()
      _stmt.bindString(1, text)
      _stmt.bindLong(2, id.toLong())
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateContentById.release(_stmt)
      }
    })

  /**
   * The comment's own row and its direct answers match; an answer to an answer has a different
   * answerId and is not returned.
   */
  public override suspend fun setHideByParent(id: Int): List<ArticleCommentEntity> {
    val _sql: String = "SELECT * FROM article_comment WHERE id = ? OR answerId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    _statement.bindLong(1, id.toLong())
    _statement.bindLong(2, id.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The read runs outside a transaction; cancelling the calling coroutine triggers the signal
    // and can abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ArticleCommentEntity>> {
      public override fun call(): List<ArticleCommentEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // The list is presized from the cursor's row count.
          val _result: MutableList<ArticleCommentEntity> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) _result.add(readComment(_cursor))
          return _result
        } finally {
          _cursor.close()
          // The query object goes back to Room's pool here, so it must not be used after this
          // call.
          _statement.release()
        }
      }
    })
  }

  /**
   * Each entity is deleted by id; an id already gone deletes nothing and the rest still run.
   */
  public override suspend fun hideEntities(comments: List<ArticleCommentEntity>): Unit = CoroutinesRoom.execute(__db, true, {
      __db.beginTransaction()
      try {
        __deletionAdapterOfArticleCommentEntity.handleMultiple(comments)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })

  /**
   * The page's comments and, on the last page, the fully loaded mark are written in one
   * transaction, so the list never shows the new rows with a stale "load more".
   */
  public override suspend fun insertCommentsFromApi(comments: List<ArticleCommentEntity>, response: ArticleCommentListResponse, ownerId: Int): Unit = CoroutinesRoom.execute(__db, true, {
      __db.beginTransaction()
      try {
        __insertionAdapterOfArticleCommentEntity.insert(comments)
        // A null isLast is treated as not last, so no mark is written.
        if (response.isLast == true) {
          val _stmt: SupportSQLiteStatement = __preparedStmtOfMarkFullyLoaded.acquire()
          try {
            _stmt.bindLong(1, ownerId.toLong())
            // Only the first comment of the page belonging to ownerId sets the type; comments of
            // other owners on the same page are ignored, and with none the type stays null.
            val _ownerType: OwnerType? = comments.firstOrNull { it.ownerId == ownerId }?.ownerType
            if (_ownerType == null) _stmt.bindNull(2) else _stmt.bindString(2, _ownerType.value)
            _stmt.executeInsert()
          } finally {
            __preparedStmtOfMarkFullyLoaded.release(_stmt)
          }
        }
        // Reached only if every insert and the mark succeeded; otherwise endTransaction rolls the
        // whole page back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })

  /**
   * The update itself is done by ArticleCommentQuery, built with the new like state and the
   * comment id.
   */
  public override suspend fun updateLiked(isLiked: Boolean, id: Int) {
    performSuspending(__db, false, true, ArticleCommentQuery(isLiked, id))
  }

  /**
   * The query is re-run and a new list emitted whenever any of the four tables changes, so
   * blocking, reporting or a fully-loaded mark refreshes the list as well as comment edits.
   */
  public override fun observeComments(ownerId: Int, ascending: Boolean): Flow<List<ArticleCommentItem>> =
      createFlow(__db, false, arrayOf("blocked_profiles", "reported_entities", "fully_loaded_comments", "article_comment"),
          ArticleCommentQuery(ownerId, ascending)) as Flow<List<ArticleCommentItem>>

  /**
   * Columns are found by name, so the row order of SELECT * does not matter; a missing column
   * throws instead of reading the wrong value.
   */
  private fun readComment(_cursor: Cursor): ArticleCommentEntity {
    val _ownerType: String = _cursor.getString(getColumnIndexOrThrow(_cursor, "ownerType"))
    // As in ArticleCommentQuery, an unknown owner type fails the read.
    val _type: OwnerType = (OwnerType.all as List<OwnerType>).first { it.code == _ownerType }
    // NULL stays null, 0 becomes false and any other value true.
    val _lastAnswer: Long? = nullableLong(_cursor, getColumnIndexOrThrow(_cursor, "lastAnswer"))
    return ArticleCommentEntity(
        _cursor.getInt(getColumnIndexOrThrow(_cursor, "id")),
        _type,
        _cursor.getString(getColumnIndexOrThrow(_cursor, "text")),
        _cursor.getLong(getColumnIndexOrThrow(_cursor, "createtime")),
        nullableLong(_cursor, getColumnIndexOrThrow(_cursor, "answerId"))?.toInt(),
        _cursor.getInt(getColumnIndexOrThrow(_cursor, "ownerId")),
        _cursor.getString(getColumnIndexOrThrow(_cursor, "authorName")),
        nullableLong(_cursor, getColumnIndexOrThrow(_cursor, "profileid"))?.toInt(),
        nullableLong(_cursor, getColumnIndexOrThrow(_cursor, "repliesCount"))?.toInt(),
        nullableLong(_cursor, getColumnIndexOrThrow(_cursor, "likes"))?.toInt(),
        _cursor.getInt(getColumnIndexOrThrow(_cursor, "isLiked")) != 0,
        _cursor.getInt(getColumnIndexOrThrow(_cursor, "isPersonalComment")) != 0,
        getColumnIndexOrThrow(_cursor, "avatar").let { if (_cursor.isNull(it)) null else _cursor.getString(it) },
        _lastAnswer?.let { it != 0L },
    )
  }

  /**
   * Checked before getLong, which would otherwise turn NULL into 0.
   */
  private fun nullableLong(_cursor: Cursor, index: Int): Long? = if (_cursor.isNull(index)) null else _cursor.getLong(index)

  /**
   * Used for every nullable number so that a null field clears the column instead of binding 0.
   */
  private fun bindNullableLong(statement: SupportSQLiteStatement, index: Int, value: Long?) {
    if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
  }
}
