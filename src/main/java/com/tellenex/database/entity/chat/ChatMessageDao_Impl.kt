/*
 * Stores and reads chat message rows in the `chat_messages` SQLite table through Room, and every
 * method is a suspend function. Writes go through two entity adapters (insert-or-replace, delete
 * by id) and three shared prepared DELETE statements, all built once in `init` and reused on every
 * call. Each write runs inside a begin/mark-successful/end transaction block, so a failure partway
 * through rolls back the whole call. Reads each borrow a pooled `RoomSQLiteQuery`, bind their
 * arguments, run through `CoroutinesRoom.execute` with a cancellation signal, and map each cursor
 * row into a `ChatMessageEntity` by column index. The cursor and the pooled query are always
 * handed back in a `finally` block.
 */
package com.tellenex.database.entity.chat

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import java.util.concurrent.Callable
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.CoroutinesRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/**
 * Implements `ChatMessageDao` over one `RoomDatabase`, which every adapter, shared statement and
 * query below uses. The constructor only creates the adapter objects; their SQL is compiled later,
 * the first time each one is used.
 */
class ChatMessageDao_Impl(
  private val __db: RoomDatabase,
) : ChatMessageDao {
  /**
   * Writes rows with INSERT OR REPLACE, so a new row that clashes with an existing row on a unique
   * key replaces it and the insert does not fail. Both `insertOrUpdate` overloads use it.
   */
  private val __insertionAdapterOfChatMessageEntity: EntityInsertionAdapter<ChatMessageEntity>

  /**
   * Deletes one row per entity, matching only on `id`, so the other fields of the passed entity
   * are ignored. `remove` is its only user.
   */
  private val __deletionAdapterOfChatMessageEntity: EntityDeletionOrUpdateAdapter<ChatMessageEntity>

  /**
   * Reusable DELETE that matches on `randomId` alone, whatever the row's `id` is.
   */
  private val __preparedStmtOfRemoveMessagesByRandomId: SharedSQLiteStatement

  /**
   * Reusable DELETE that also requires a negative `id`, so it removes fewer rows than the plain
   * `randomId` delete.
   */
  private val __preparedStmtOfRemoveUndeliveredMessagesByRandomId: SharedSQLiteStatement

  /**
   * Reusable DELETE with no WHERE clause; `deleteAll` runs it to empty the table.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
   /**
    * All five fields are `val`s declared without initializers, so this block must assign each one
    * exactly once before the object is used. An adapter left unassigned here would not compile.
    */
   init {
	// Anonymous adapter whose SQL and bind order must stay in step: the column list, the twelve
	// `?` placeholders and the bind indexes 1 to 12 all follow one fixed order.
	this.__insertionAdapterOfChatMessageEntity = object  :
        EntityInsertionAdapter<ChatMessageEntity>(__db) {
      // Lists every column by name rather than relying on the table's column order, so the row
      // layout only has to match this list and the binds below.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `chat_messages` (`id`,`chatId`,`createTime`,`senderId`,`text`,`files`,`avatar`,`randomId`,`systemId`,`meta`,`status`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity into the compiled INSERT. Placeholder indexes are 1-based, so `id` goes
      // to 1 and `isRead` to 12; a shifted index would write a value into the wrong column.
      override fun bind(statement: SupportSQLiteStatement, entity: ChatMessageEntity) {
        // Int fields are widened with `toLong` because integer binding takes a Long. The read
        // methods narrow them back with `getInt`.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.chatId.toLong())
        // `createTime` is stored as text. That is why the time-range and "last message" queries
        // compare and sort it as strings, not as numbers.
        statement.bindString(3, entity.createTime)
        statement.bindLong(4, entity.senderId.toLong())
        statement.bindString(5, entity.text)
        statement.bindString(6, entity.files)
        statement.bindLong(7, entity.avatar.toLong())
        // The four nullable fields are copied into locals and tested once. Null becomes SQL NULL
        // through `bindNull`, because the string and long bind calls take non-null values.
        val _tmpRandomId: String? = entity.randomId
        if (_tmpRandomId == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpRandomId)
        }
        val _tmpSystemId: Int? = entity.systemId
        if (_tmpSystemId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpSystemId.toLong())
        }
        val _tmpMeta: String? = entity.meta
        if (_tmpMeta == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpMeta)
        }
        val _tmpStatus: Int? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpStatus.toLong())
        }
        // The Boolean is stored as 1 or 0. The readers turn any non-zero value back into true.
        statement.bindLong(12, if (entity.isRead) 1L else 0L)
      }
    }
	// Its DELETE matches on `id` only. An entity whose `id` matches no row is skipped without an
	// error.
	this.__deletionAdapterOfChatMessageEntity = object  :
        EntityDeletionOrUpdateAdapter<ChatMessageEntity>(__db) {
      public override fun createQuery(): String =
          "DELETE FROM `chat_messages` WHERE `id` = ?"

      // Only placeholder 1 exists, so only `id` is bound.
      override fun bind(statement: SupportSQLiteStatement, entity: ChatMessageEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
	// A `SharedSQLiteStatement` hands out one compiled statement and takes it back. Every
	// `acquire` must be matched by a `release`, or later calls fall back to compiling fresh
	// statements.
	this.__preparedStmtOfRemoveMessagesByRandomId = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM chat_messages WHERE randomId = ?"
        return _query
      }
    }
	// The `id < 0` condition narrows the match. For example, if rows with ids -3 and 42 share one
	// `randomId`, only the row with id -3 is deleted.
	this.__preparedStmtOfRemoveUndeliveredMessagesByRandomId = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM chat_messages WHERE id < 0 AND randomId = ?"
        return _query
      }
    }
	// No placeholders, so callers bind nothing before running it.
	this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM chat_messages"
        return _query
      }
    }
  }

  /**
   * Saves a whole list in one write transaction on Room's transaction dispatcher. An empty list
   * commits a transaction that changes nothing.
   */
  public override suspend fun insertOrUpdate(messages: List<ChatMessageEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The explicit transaction makes the list all-or-nothing: if any row throws, no row from
      // this call stays written.
      __db.beginTransaction()
      try {
        // The adapter runs its INSERT OR REPLACE once for each element, in list order. If the list
        // holds two entities with the same key, the later one is the row that remains.
        __insertionAdapterOfChatMessageEntity.insert(messages)
        // Must follow the work and come before `endTransaction`. If an exception skips this line,
        // the transaction ends without being marked successful and is rolled back.
        __db.setTransactionSuccessful()
      } finally {
        // Runs whether or not the insert threw. It commits when the transaction was marked
        // successful and rolls back otherwise.
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes by each entity's `id` inside one transaction, so a failure on any element undoes the
   * deletes already made in this call.
   */
  public override suspend fun remove(messages: List<ChatMessageEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Runs the delete once per element. `handleMultiple` also returns how many rows were
        // affected, and this method drops that count.
        __deletionAdapterOfChatMessageEntity.handleMultiple(messages)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes every row whose `randomId` equals the argument. SQL `=` never matches NULL, so rows
   * whose `randomId` is NULL are never removed here.
   */
  public override suspend fun removeMessagesByRandomId(randomId: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Acquired before the `try`, so the outer `finally` only releases a statement that was
      // actually obtained.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfRemoveMessagesByRandomId.acquire()
      var _argIndex: Int = 1
      // The bind happens before the transaction opens. It only sets the parameter and does not
      // touch the table.
      _stmt.bindString(_argIndex, randomId)
      try {
        __db.beginTransaction()
        try {
          // `executeUpdateDelete` returns the number of deleted rows, and it is discarded, so zero
          // matches and many matches look the same to the caller.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // The release sits in the outer `finally`, so the shared statement goes back even when the
        // delete or the transaction throws.
        __preparedStmtOfRemoveMessagesByRandomId.release(_stmt)
      }
    }
  })

  /**
   * Same flow as `removeMessagesByRandomId`, but the prepared SQL also requires `id < 0`. Rows
   * with a matching `randomId` and a non-negative id survive.
   */
  public override suspend fun removeUndeliveredMessagesByRandomId(randomId: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfRemoveUndeliveredMessagesByRandomId.acquire()
      var _argIndex: Int = 1
      // Parameter 1 is the only placeholder. `_argIndex` is kept only for that single bind.
      _stmt.bindString(_argIndex, randomId)
      try {
        __db.beginTransaction()
        try {
          // Runs inside the transaction opened just above. An exception here skips
          // `setTransactionSuccessful`, so nothing is deleted.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfRemoveUndeliveredMessagesByRandomId.release(_stmt)
      }
    }
  })

  /**
   * Single-entity form of the list insert. It uses the same adapter and the same
   * replace-on-conflict behaviour, with a transaction around the one statement.
   */
  public override suspend fun insertOrUpdate(message: ChatMessageEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Passing one entity to `insert` binds it and executes the statement once.
        __insertionAdapterOfChatMessageEntity.insert(message)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties the `chat_messages` table in one transaction. Later reads then return null or empty
   * lists until new rows are inserted.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // This statement takes no arguments, so nothing is bound between `acquire` and execution.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          // Deletes all rows with one statement, not row by row. The affected-row count is
          // discarded.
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
   * Returns the row with the given `randomId`, or null when there is none. With `LIMIT 1` and no
   * ORDER BY, the row returned when several share the same `randomId` is not defined.
   */
  public override suspend fun findMessageByRandomId(randomId: String): ChatMessageEntity? {
    val _sql: String = "SELECT * FROM chat_messages WHERE randomId = ? LIMIT 1"
    // Borrows a query object sized for one argument from Room's pool. It must be released after
    // the cursor is done, and the `finally` further down does that.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // binds randomId to the first argument and supplies the signal for the query
    _statement.bindString(1, randomId)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // Passing `false` runs the read without a transaction. If the calling coroutine is cancelled,
    // the signal asks SQLite to stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ChatMessageEntity?> {
      public override fun call(): ChatMessageEntity? {
        // The cursor is opened inside the callable, so it runs on Room's executor and not on the
        // caller's thread.
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Column positions are looked up by name once, before any row is read. A missing column
          // throws here instead of yielding a wrong value later.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _cursorIndexOfSenderId: Int = getColumnIndexOrThrow(_cursor, "senderId")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfFiles: Int = getColumnIndexOrThrow(_cursor, "files")
          val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
          val _cursorIndexOfRandomId: Int = getColumnIndexOrThrow(_cursor, "randomId")
          val _cursorIndexOfSystemId: Int = getColumnIndexOrThrow(_cursor, "systemId")
          val _cursorIndexOfMeta: Int = getColumnIndexOrThrow(_cursor, "meta")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(_cursor, "isRead")
          val _result: ChatMessageEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId)
            val _tmpCreateTime: String
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime)
            val _tmpSenderId: Int
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId)
            val _tmpText: String
            _tmpText = _cursor.getString(_cursorIndexOfText)
            val _tmpFiles: String
            _tmpFiles = _cursor.getString(_cursorIndexOfFiles)
            val _tmpAvatar: Int
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar)
            // Nullable columns are checked with `isNull` before `getString` or `getInt`. That
            // keeps a SQL NULL as Kotlin null instead of whatever the typed getter would return
            // for it.
            val _tmpRandomId: String?
            if (_cursor.isNull(_cursorIndexOfRandomId)) {
              _tmpRandomId = null
            } else {
              _tmpRandomId = _cursor.getString(_cursorIndexOfRandomId)
            }
            val _tmpSystemId: Int?
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
            }
            val _tmpMeta: String?
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta)
            }
            val _tmpStatus: Int?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            }
            val _tmpIsRead: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsRead)
            // A non-zero test rather than `== 1`, so a stored 0 gives false and any other integer,
            // such as 2, gives true.
            _tmpIsRead = _tmp != 0
            // The constructor takes its arguments by position. Several are Int, such as `chatId`,
            // `senderId` and `avatar`, so reordering the entity's fields would swap values here
            // without a compile error.
            _result = ChatMessageEntity(_tmpId, _tmpChatId, _tmpCreateTime, _tmpSenderId, _tmpText, _tmpFiles, _tmpAvatar, _tmpRandomId, _tmpSystemId, _tmpMeta, _tmpStatus, _tmpIsRead)
          } else {
            // Null is the normal "not found" result, not an error.
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed before the query is released back to the pool. Both run even when
          // mapping a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row for one chat. An unknown `chatId` gives an empty list, not null.
   */
  public override suspend fun findMessagesByChatId(chatId: Int): List<ChatMessageEntity> {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them. Callers that
    // need time order must sort the list themselves.
    val _sql: String = "SELECT * FROM chat_messages WHERE chatId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // `chatId` is widened to Long for binding. Since column and argument are both integers, the
    // match is numeric.
    _statement.bindLong(_argIndex, chatId.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ChatMessageEntity>> {
      public override fun call(): List<ChatMessageEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _cursorIndexOfSenderId: Int = getColumnIndexOrThrow(_cursor, "senderId")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfFiles: Int = getColumnIndexOrThrow(_cursor, "files")
          val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
          val _cursorIndexOfRandomId: Int = getColumnIndexOrThrow(_cursor, "randomId")
          val _cursorIndexOfSystemId: Int = getColumnIndexOrThrow(_cursor, "systemId")
          val _cursorIndexOfMeta: Int = getColumnIndexOrThrow(_cursor, "meta")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(_cursor, "isRead")
          // Presizing to `getCount()` lets the list hold every row without growing. Zero rows
          // gives an empty list with capacity 0.
          val _result: MutableList<ChatMessageEntity> = ArrayList<ChatMessageEntity>(_cursor.getCount())
          // A fresh cursor starts before the first row, so `moveToNext` both advances and checks.
          // The loop body never runs on an empty result.
          while (_cursor.moveToNext()) {
            val _item: ChatMessageEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId)
            val _tmpCreateTime: String
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime)
            val _tmpSenderId: Int
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId)
            val _tmpText: String
            _tmpText = _cursor.getString(_cursorIndexOfText)
            val _tmpFiles: String
            _tmpFiles = _cursor.getString(_cursorIndexOfFiles)
            val _tmpAvatar: Int
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar)
            val _tmpRandomId: String?
            if (_cursor.isNull(_cursorIndexOfRandomId)) {
              _tmpRandomId = null
            } else {
              _tmpRandomId = _cursor.getString(_cursorIndexOfRandomId)
            }
            val _tmpSystemId: Int?
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
            }
            val _tmpMeta: String?
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta)
            }
            val _tmpStatus: Int?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            }
            val _tmpIsRead: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsRead)
            _tmpIsRead = _tmp != 0
            // Each row becomes a new entity object, so the returned list shares no state with the
            // cursor once the cursor is closed.
            _item = ChatMessageEntity(_tmpId, _tmpChatId, _tmpCreateTime, _tmpSenderId, _tmpText, _tmpFiles, _tmpAvatar, _tmpRandomId, _tmpSystemId, _tmpMeta, _tmpStatus, _tmpIsRead)
            _result.add(_item)
          }
          // Returned from inside `try`, so the `finally` still closes the cursor and releases the
          // query before the caller gets the list.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /** The rows whose createTime lies from [from] to [to], both included (compared as text). */
  public override suspend fun findMessagesInTimeRange(from: String, to: String): List<ChatMessageEntity> {
    // The two bounds are compared as text. For example, "10" sorts before "9", so a range from
    // "10" to "9" does match values such as "5". A range whose `from` sorts after its `to` matches
    // nothing.
    val _sql: String = "SELECT * FROM chat_messages WHERE createTime >= ? AND createTime <= ?"
    // The pooled query is sized for two arguments, matching the two `?` placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    // Placeholder 1 is the lower bound and placeholder 2 the upper bound. Swapping them would
    // usually return an empty list.
    _statement.bindString(1, from)
    _statement.bindString(2, to)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ChatMessageEntity>> {
      public override fun call(): List<ChatMessageEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // These locals hold column positions, not values, even though they are named like the
          // fields.
          val _id: Int = getColumnIndexOrThrow(_cursor, "id")
          val _chatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _createTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _senderId: Int = getColumnIndexOrThrow(_cursor, "senderId")
          val _text: Int = getColumnIndexOrThrow(_cursor, "text")
          val _files: Int = getColumnIndexOrThrow(_cursor, "files")
          val _avatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
          val _randomId: Int = getColumnIndexOrThrow(_cursor, "randomId")
          val _systemId: Int = getColumnIndexOrThrow(_cursor, "systemId")
          val _meta: Int = getColumnIndexOrThrow(_cursor, "meta")
          val _status: Int = getColumnIndexOrThrow(_cursor, "status")
          val _isRead: Int = getColumnIndexOrThrow(_cursor, "isRead")
          // As in the other list readers, the list is presized to the cursor's row count.
          val _result: MutableList<ChatMessageEntity> = ArrayList<ChatMessageEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            // Builds the entity inline in the same positional order as the other readers, with the
            // same NULL checks for `randomId`, `systemId`, `meta` and `status`, and the same
            // non-zero test for `isRead`.
            _result.add(ChatMessageEntity(
              _cursor.getInt(_id), _cursor.getInt(_chatId), _cursor.getString(_createTime), _cursor.getInt(_senderId),
              _cursor.getString(_text), _cursor.getString(_files), _cursor.getInt(_avatar),
              if (_cursor.isNull(_randomId)) null else _cursor.getString(_randomId),
              if (_cursor.isNull(_systemId)) null else _cursor.getInt(_systemId),
              if (_cursor.isNull(_meta)) null else _cursor.getString(_meta),
              if (_cursor.isNull(_status)) null else _cursor.getInt(_status),
              _cursor.getInt(_isRead) != 0))
          }
          return _result
        } finally {
          _cursor.close()
          // Put back in the pool only after the cursor is closed on the line above.
          _statement.release()
        }
      }
    })
  }

  /**
   * Loads the whole table into memory in one list. Its size grows with the row count, with no
   * paging.
   */
  public override suspend fun getAll(): List<ChatMessageEntity> {
    val _sql: String = "SELECT * FROM chat_messages"
    // Zero arguments: the SQL has no placeholders, so nothing is bound before the query runs.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ChatMessageEntity>> {
      public override fun call(): List<ChatMessageEntity> {
        // The same read path as the filtered lists, without a WHERE clause.
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _cursorIndexOfSenderId: Int = getColumnIndexOrThrow(_cursor, "senderId")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfFiles: Int = getColumnIndexOrThrow(_cursor, "files")
          val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
          val _cursorIndexOfRandomId: Int = getColumnIndexOrThrow(_cursor, "randomId")
          val _cursorIndexOfSystemId: Int = getColumnIndexOrThrow(_cursor, "systemId")
          val _cursorIndexOfMeta: Int = getColumnIndexOrThrow(_cursor, "meta")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(_cursor, "isRead")
          // A table with no rows gives an empty list.
          val _result: MutableList<ChatMessageEntity> = ArrayList<ChatMessageEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ChatMessageEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId)
            val _tmpCreateTime: String
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime)
            val _tmpSenderId: Int
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId)
            val _tmpText: String
            _tmpText = _cursor.getString(_cursorIndexOfText)
            val _tmpFiles: String
            _tmpFiles = _cursor.getString(_cursorIndexOfFiles)
            val _tmpAvatar: Int
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar)
            val _tmpRandomId: String?
            if (_cursor.isNull(_cursorIndexOfRandomId)) {
              _tmpRandomId = null
            } else {
              _tmpRandomId = _cursor.getString(_cursorIndexOfRandomId)
            }
            val _tmpSystemId: Int?
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
            }
            val _tmpMeta: String?
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta)
            }
            val _tmpStatus: Int?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            }
            val _tmpIsRead: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsRead)
            _tmpIsRead = _tmp != 0
            _item = ChatMessageEntity(_tmpId, _tmpChatId, _tmpCreateTime, _tmpSenderId, _tmpText, _tmpFiles, _tmpAvatar, _tmpRandomId, _tmpSystemId, _tmpMeta, _tmpStatus, _tmpIsRead)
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
   * Selects rows whose `status` is exactly 1 or 3, across all chats. Rows with a NULL `status`
   * never match either test, so they are left out.
   */
  public override suspend fun getAllUndeliveredMessages(): List<ChatMessageEntity> {
    // The numbers are compared as integers against the `status` column. Any other status value
    // excludes the row.
    val _sql: String = "SELECT * FROM chat_messages WHERE status = 1 OR status = 3"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ChatMessageEntity>> {
      public override fun call(): List<ChatMessageEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _cursorIndexOfSenderId: Int = getColumnIndexOrThrow(_cursor, "senderId")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfFiles: Int = getColumnIndexOrThrow(_cursor, "files")
          val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
          val _cursorIndexOfRandomId: Int = getColumnIndexOrThrow(_cursor, "randomId")
          val _cursorIndexOfSystemId: Int = getColumnIndexOrThrow(_cursor, "systemId")
          val _cursorIndexOfMeta: Int = getColumnIndexOrThrow(_cursor, "meta")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(_cursor, "isRead")
          // Rows are collected in cursor order. There is no ORDER BY here either.
          val _result: MutableList<ChatMessageEntity> = ArrayList<ChatMessageEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ChatMessageEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId)
            val _tmpCreateTime: String
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime)
            val _tmpSenderId: Int
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId)
            val _tmpText: String
            _tmpText = _cursor.getString(_cursorIndexOfText)
            val _tmpFiles: String
            _tmpFiles = _cursor.getString(_cursorIndexOfFiles)
            val _tmpAvatar: Int
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar)
            val _tmpRandomId: String?
            if (_cursor.isNull(_cursorIndexOfRandomId)) {
              _tmpRandomId = null
            } else {
              _tmpRandomId = _cursor.getString(_cursorIndexOfRandomId)
            }
            val _tmpSystemId: Int?
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
            }
            val _tmpMeta: String?
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta)
            }
            val _tmpStatus: Int?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            }
            val _tmpIsRead: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsRead)
            _tmpIsRead = _tmp != 0
            _item = ChatMessageEntity(_tmpId, _tmpChatId, _tmpCreateTime, _tmpSenderId, _tmpText, _tmpFiles, _tmpAvatar, _tmpRandomId, _tmpSystemId, _tmpMeta, _tmpStatus, _tmpIsRead)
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
   * Same status filter as `getAllUndeliveredMessages`, limited to one chat.
   */
  public override suspend fun getAllUndeliveredMessagesInChat(chatId: Int): List<ChatMessageEntity> {
    // The parentheses matter. AND binds tighter than OR, so without them the query would also
    // return status-3 rows from every other chat.
    val _sql: String = "SELECT * FROM chat_messages WHERE chatId = ? AND (status = 1 OR status = 3)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The only placeholder is the `chatId`. The status values are fixed in the SQL.
    _statement.bindLong(_argIndex, chatId.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ChatMessageEntity>> {
      public override fun call(): List<ChatMessageEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _cursorIndexOfSenderId: Int = getColumnIndexOrThrow(_cursor, "senderId")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfFiles: Int = getColumnIndexOrThrow(_cursor, "files")
          val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
          val _cursorIndexOfRandomId: Int = getColumnIndexOrThrow(_cursor, "randomId")
          val _cursorIndexOfSystemId: Int = getColumnIndexOrThrow(_cursor, "systemId")
          val _cursorIndexOfMeta: Int = getColumnIndexOrThrow(_cursor, "meta")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(_cursor, "isRead")
          // Empty when the chat has no rows with status 1 or 3.
          val _result: MutableList<ChatMessageEntity> = ArrayList<ChatMessageEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ChatMessageEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId)
            val _tmpCreateTime: String
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime)
            val _tmpSenderId: Int
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId)
            val _tmpText: String
            _tmpText = _cursor.getString(_cursorIndexOfText)
            val _tmpFiles: String
            _tmpFiles = _cursor.getString(_cursorIndexOfFiles)
            val _tmpAvatar: Int
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar)
            val _tmpRandomId: String?
            if (_cursor.isNull(_cursorIndexOfRandomId)) {
              _tmpRandomId = null
            } else {
              _tmpRandomId = _cursor.getString(_cursorIndexOfRandomId)
            }
            val _tmpSystemId: Int?
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
            }
            val _tmpMeta: String?
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta)
            }
            val _tmpStatus: Int?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            }
            val _tmpIsRead: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsRead)
            _tmpIsRead = _tmp != 0
            _item = ChatMessageEntity(_tmpId, _tmpChatId, _tmpCreateTime, _tmpSenderId, _tmpText, _tmpFiles, _tmpAvatar, _tmpRandomId, _tmpSystemId, _tmpMeta, _tmpStatus, _tmpIsRead)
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
   * Returns rows whose `systemId` equals the argument, and only when that value is negative. For
   * example, an argument of 5 always gives an empty list, while -5 gives every row with `systemId`
   * -5.
   */
  public override suspend fun findFakeMessages(systemId: Int): List<ChatMessageEntity> {
    // `systemId < 0` is checked together with equality, so a non-negative argument can never
    // match. NULL `systemId` rows never match.
    val _sql: String = "SELECT * FROM chat_messages WHERE systemId < 0 AND systemId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Widened to Long for binding, like the other integer arguments.
    _statement.bindLong(_argIndex, systemId.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ChatMessageEntity>> {
      public override fun call(): List<ChatMessageEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _cursorIndexOfSenderId: Int = getColumnIndexOrThrow(_cursor, "senderId")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfFiles: Int = getColumnIndexOrThrow(_cursor, "files")
          val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
          val _cursorIndexOfRandomId: Int = getColumnIndexOrThrow(_cursor, "randomId")
          val _cursorIndexOfSystemId: Int = getColumnIndexOrThrow(_cursor, "systemId")
          val _cursorIndexOfMeta: Int = getColumnIndexOrThrow(_cursor, "meta")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(_cursor, "isRead")
          // The list length equals the number of rows with that exact negative `systemId`.
          val _result: MutableList<ChatMessageEntity> = ArrayList<ChatMessageEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ChatMessageEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId)
            val _tmpCreateTime: String
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime)
            val _tmpSenderId: Int
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId)
            val _tmpText: String
            _tmpText = _cursor.getString(_cursorIndexOfText)
            val _tmpFiles: String
            _tmpFiles = _cursor.getString(_cursorIndexOfFiles)
            val _tmpAvatar: Int
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar)
            val _tmpRandomId: String?
            if (_cursor.isNull(_cursorIndexOfRandomId)) {
              _tmpRandomId = null
            } else {
              _tmpRandomId = _cursor.getString(_cursorIndexOfRandomId)
            }
            val _tmpSystemId: Int?
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null
            } else {
              // When a row is returned, this read gives back the bound argument, since the WHERE
              // clause forces equality.
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
            }
            val _tmpMeta: String?
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta)
            }
            val _tmpStatus: Int?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            }
            val _tmpIsRead: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsRead)
            _tmpIsRead = _tmp != 0
            _item = ChatMessageEntity(_tmpId, _tmpChatId, _tmpCreateTime, _tmpSenderId, _tmpText, _tmpFiles, _tmpAvatar, _tmpRandomId, _tmpSystemId, _tmpMeta, _tmpStatus, _tmpIsRead)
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
   * Overload with no argument: returns every row with any negative `systemId`, in no particular
   * order.
   */
  public override suspend fun findFakeMessages(): List<ChatMessageEntity> {
    // NULL `systemId` fails the `< 0` test, so those rows are excluded.
    val _sql: String = "SELECT * FROM chat_messages WHERE systemId < 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ChatMessageEntity>> {
      public override fun call(): List<ChatMessageEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _cursorIndexOfSenderId: Int = getColumnIndexOrThrow(_cursor, "senderId")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfFiles: Int = getColumnIndexOrThrow(_cursor, "files")
          val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
          val _cursorIndexOfRandomId: Int = getColumnIndexOrThrow(_cursor, "randomId")
          val _cursorIndexOfSystemId: Int = getColumnIndexOrThrow(_cursor, "systemId")
          val _cursorIndexOfMeta: Int = getColumnIndexOrThrow(_cursor, "meta")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(_cursor, "isRead")
          // Empty when no row has a negative `systemId`.
          val _result: MutableList<ChatMessageEntity> = ArrayList<ChatMessageEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ChatMessageEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId)
            val _tmpCreateTime: String
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime)
            val _tmpSenderId: Int
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId)
            val _tmpText: String
            _tmpText = _cursor.getString(_cursorIndexOfText)
            val _tmpFiles: String
            _tmpFiles = _cursor.getString(_cursorIndexOfFiles)
            val _tmpAvatar: Int
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar)
            val _tmpRandomId: String?
            if (_cursor.isNull(_cursorIndexOfRandomId)) {
              _tmpRandomId = null
            } else {
              _tmpRandomId = _cursor.getString(_cursorIndexOfRandomId)
            }
            val _tmpSystemId: Int?
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
            }
            val _tmpMeta: String?
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta)
            }
            val _tmpStatus: Int?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            }
            val _tmpIsRead: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsRead)
            _tmpIsRead = _tmp != 0
            _item = ChatMessageEntity(_tmpId, _tmpChatId, _tmpCreateTime, _tmpSenderId, _tmpText, _tmpFiles, _tmpAvatar, _tmpRandomId, _tmpSystemId, _tmpMeta, _tmpStatus, _tmpIsRead)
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
   * Returns the one row in a chat with the given status that has the greatest `createTime` as
   * text, or null when nothing matches.
   */
  public override suspend fun findLastMessageInChat(chatId: Int, status: Int): ChatMessageEntity? {
    // DESC with LIMIT 1 picks the text-wise largest `createTime`. For example, "9" is returned
    // ahead of "10", so the result only follows real time when the stored strings sort the same
    // way as time.
    val _sql: String = "SELECT * FROM chat_messages WHERE chatId = ? AND status = ? ORDER BY createTime DESC LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, chatId.toLong())
    // `_argIndex` is reset by hand to 2 for the status argument. The order must match the SQL:
    // `chatId` first, `status` second.
    _argIndex = 2
    // `status` is bound as a plain Int, so this method cannot select rows whose status is NULL.
    _statement.bindLong(_argIndex, status.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ChatMessageEntity?> {
      public override fun call(): ChatMessageEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _cursorIndexOfSenderId: Int = getColumnIndexOrThrow(_cursor, "senderId")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfFiles: Int = getColumnIndexOrThrow(_cursor, "files")
          val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
          val _cursorIndexOfRandomId: Int = getColumnIndexOrThrow(_cursor, "randomId")
          val _cursorIndexOfSystemId: Int = getColumnIndexOrThrow(_cursor, "systemId")
          val _cursorIndexOfMeta: Int = getColumnIndexOrThrow(_cursor, "meta")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(_cursor, "isRead")
          val _result: ChatMessageEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId)
            val _tmpCreateTime: String
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime)
            val _tmpSenderId: Int
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId)
            val _tmpText: String
            _tmpText = _cursor.getString(_cursorIndexOfText)
            val _tmpFiles: String
            _tmpFiles = _cursor.getString(_cursorIndexOfFiles)
            val _tmpAvatar: Int
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar)
            val _tmpRandomId: String?
            if (_cursor.isNull(_cursorIndexOfRandomId)) {
              _tmpRandomId = null
            } else {
              _tmpRandomId = _cursor.getString(_cursorIndexOfRandomId)
            }
            val _tmpSystemId: Int?
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
            }
            val _tmpMeta: String?
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta)
            }
            val _tmpStatus: Int?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            }
            val _tmpIsRead: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsRead)
            _tmpIsRead = _tmp != 0
            _result = ChatMessageEntity(_tmpId, _tmpChatId, _tmpCreateTime, _tmpSenderId, _tmpText, _tmpFiles, _tmpAvatar, _tmpRandomId, _tmpSystemId, _tmpMeta, _tmpStatus, _tmpIsRead)
          } else {
            // Null when the chat has no row with that status.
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
   * Runs the same SQL as `findMessagesByChatId`, so both return the same rows for a given
   * `chatId`, in no particular order.
   */
  public override suspend fun findAllMessagesInExpertChat(chatId: Int): List<ChatMessageEntity> {
    val _sql: String = "SELECT * FROM chat_messages WHERE chatId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The `chatId` is the only argument. Nothing here limits the query to any particular kind of
    // chat.
    _statement.bindLong(_argIndex, chatId.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ChatMessageEntity>> {
      public override fun call(): List<ChatMessageEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _cursorIndexOfSenderId: Int = getColumnIndexOrThrow(_cursor, "senderId")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfFiles: Int = getColumnIndexOrThrow(_cursor, "files")
          val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
          val _cursorIndexOfRandomId: Int = getColumnIndexOrThrow(_cursor, "randomId")
          val _cursorIndexOfSystemId: Int = getColumnIndexOrThrow(_cursor, "systemId")
          val _cursorIndexOfMeta: Int = getColumnIndexOrThrow(_cursor, "meta")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(_cursor, "isRead")
          // Empty when the chat has no rows.
          val _result: MutableList<ChatMessageEntity> = ArrayList<ChatMessageEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ChatMessageEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId)
            val _tmpCreateTime: String
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime)
            val _tmpSenderId: Int
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId)
            val _tmpText: String
            _tmpText = _cursor.getString(_cursorIndexOfText)
            val _tmpFiles: String
            _tmpFiles = _cursor.getString(_cursorIndexOfFiles)
            val _tmpAvatar: Int
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar)
            val _tmpRandomId: String?
            if (_cursor.isNull(_cursorIndexOfRandomId)) {
              _tmpRandomId = null
            } else {
              _tmpRandomId = _cursor.getString(_cursorIndexOfRandomId)
            }
            val _tmpSystemId: Int?
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
            }
            val _tmpMeta: String?
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta)
            }
            val _tmpStatus: Int?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            }
            val _tmpIsRead: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsRead)
            _tmpIsRead = _tmp != 0
            _item = ChatMessageEntity(_tmpId, _tmpChatId, _tmpCreateTime, _tmpSenderId, _tmpText, _tmpFiles, _tmpAvatar, _tmpRandomId, _tmpSystemId, _tmpMeta, _tmpStatus, _tmpIsRead)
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
   * Returns one chat's rows whose `isRead` column is 0. The insert adapter stores false as 0, so
   * these are the rows saved with `isRead = false`.
   */
  public override suspend fun getAllUnreadMessagesInChat(chatId: Int): List<ChatMessageEntity> {
    // Only a stored 0 matches. A row holding some other non-zero value is left out, while the
    // readers would still map it to true.
    val _sql: String = "SELECT * FROM chat_messages WHERE chatId = ? AND isRead = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, chatId.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ChatMessageEntity>> {
      public override fun call(): List<ChatMessageEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _cursorIndexOfSenderId: Int = getColumnIndexOrThrow(_cursor, "senderId")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfFiles: Int = getColumnIndexOrThrow(_cursor, "files")
          val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
          val _cursorIndexOfRandomId: Int = getColumnIndexOrThrow(_cursor, "randomId")
          val _cursorIndexOfSystemId: Int = getColumnIndexOrThrow(_cursor, "systemId")
          val _cursorIndexOfMeta: Int = getColumnIndexOrThrow(_cursor, "meta")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(_cursor, "isRead")
          // Presized like the other lists. An all-read chat gives an empty list.
          val _result: MutableList<ChatMessageEntity> = ArrayList<ChatMessageEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ChatMessageEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId)
            val _tmpCreateTime: String
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime)
            val _tmpSenderId: Int
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId)
            val _tmpText: String
            _tmpText = _cursor.getString(_cursorIndexOfText)
            val _tmpFiles: String
            _tmpFiles = _cursor.getString(_cursorIndexOfFiles)
            val _tmpAvatar: Int
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar)
            val _tmpRandomId: String?
            if (_cursor.isNull(_cursorIndexOfRandomId)) {
              _tmpRandomId = null
            } else {
              _tmpRandomId = _cursor.getString(_cursorIndexOfRandomId)
            }
            val _tmpSystemId: Int?
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
            }
            val _tmpMeta: String?
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta)
            }
            val _tmpStatus: Int?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            }
            val _tmpIsRead: Boolean
            val _tmp: Int
            // In this query every returned row stored 0, so `_tmpIsRead` always comes out false
            // here.
            _tmp = _cursor.getInt(_cursorIndexOfIsRead)
            _tmpIsRead = _tmp != 0
            _item = ChatMessageEntity(_tmpId, _tmpChatId, _tmpCreateTime, _tmpSenderId, _tmpText, _tmpFiles, _tmpAvatar, _tmpRandomId, _tmpSystemId, _tmpMeta, _tmpStatus, _tmpIsRead)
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
   * Same SQL and mapping as `getAllUnreadMessagesInChat`, so both give the same result for the
   * same `chatId`.
   */
  public override suspend fun getAllUnreadMessagesInExpertChat(chatId: Int): List<ChatMessageEntity> {
    val _sql: String = "SELECT * FROM chat_messages WHERE chatId = ? AND isRead = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bound as the only placeholder. A `chatId` with no rows gives an empty list.
    _statement.bindLong(_argIndex, chatId.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ChatMessageEntity>> {
      public override fun call(): List<ChatMessageEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
          val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _cursorIndexOfSenderId: Int = getColumnIndexOrThrow(_cursor, "senderId")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfFiles: Int = getColumnIndexOrThrow(_cursor, "files")
          val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
          val _cursorIndexOfRandomId: Int = getColumnIndexOrThrow(_cursor, "randomId")
          val _cursorIndexOfSystemId: Int = getColumnIndexOrThrow(_cursor, "systemId")
          val _cursorIndexOfMeta: Int = getColumnIndexOrThrow(_cursor, "meta")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(_cursor, "isRead")
          // Empty when nothing in the chat is unread.
          val _result: MutableList<ChatMessageEntity> = ArrayList<ChatMessageEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ChatMessageEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpChatId: Int
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId)
            val _tmpCreateTime: String
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime)
            val _tmpSenderId: Int
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId)
            val _tmpText: String
            _tmpText = _cursor.getString(_cursorIndexOfText)
            val _tmpFiles: String
            _tmpFiles = _cursor.getString(_cursorIndexOfFiles)
            val _tmpAvatar: Int
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar)
            val _tmpRandomId: String?
            if (_cursor.isNull(_cursorIndexOfRandomId)) {
              _tmpRandomId = null
            } else {
              _tmpRandomId = _cursor.getString(_cursorIndexOfRandomId)
            }
            val _tmpSystemId: Int?
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
            }
            val _tmpMeta: String?
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta)
            }
            val _tmpStatus: Int?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            }
            val _tmpIsRead: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsRead)
            // Every row here stored 0, so this always yields false, the same as in
            // `getAllUnreadMessagesInChat`.
            _tmpIsRead = _tmp != 0
            _item = ChatMessageEntity(_tmpId, _tmpChatId, _tmpCreateTime, _tmpSenderId, _tmpText, _tmpFiles, _tmpAvatar, _tmpRandomId, _tmpSystemId, _tmpMeta, _tmpStatus, _tmpIsRead)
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
   * Returns an empty list, declaring that no type converters are needed: every column maps
   * straight to an Int, a String, a nullable one of those, or the 0/1 Boolean.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<out Any>> = emptyList()
  }
}
