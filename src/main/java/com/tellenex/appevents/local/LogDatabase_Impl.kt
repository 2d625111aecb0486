/*
 * Concrete Room database. It supplies one automatic migration from schema version 1 to 2, an
 * invalidation tracker over the logging, available_events and tracked_events tables, and the open
 * delegate. Each access object is created lazily, bound to this instance, and reused on later
 * calls. clearAllTables empties the same three tables the tracker watches, so the two table lists
 * must change together.
 */
package com.tellenex.appevents.local

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass

import unnamed.DbOpenHelper
import androidx.room.RoomOpenDelegate
import androidx.room.InvalidationTracker
import unnamed.EventsDatabaseHolder
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import unnamed.DbMigration
import unnamed.LogDao
import unnamed.RequestState

class LogDatabase_Impl : LogDatabase() {
  private val _logDaoHolder: Lazy<LogDao> = lazy {
    LogDao(this@LogDatabase_Impl)
  }


  /**
   * The default lazy mode is synchronized, so concurrent first calls to getEventDao still share
   * one instance.
   */
  private val _eventDaoHolder: Lazy<EventsDatabaseHolder> = lazy { 
    EventsDatabaseHolder(this@LogDatabase_Impl)
  }


  private val _trackedEventDaoHolder: Lazy<RequestState> = lazy { 
    RequestState(this@LogDatabase_Impl)
  }


  /**
   * Only the 1-to-2 step is produced, and autoMigrationSpecs is not read, which matches
   * getRequiredAutoMigrationSpecClasses returning an empty set.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    // Migration from version 1 to version 2
    _autoMigrations.add(DbMigration(1, 2, 28.toByte()))
    return _autoMigrations
  }

  /**
   * The two empty maps declare no shadow tables and no views, so only the three named tables are
   * watched for changes.
   */
  public override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, LinkedHashMap<String, String>(), LinkedHashMap<String, Set<String>>(), "logging",
      "available_events","tracked_events")

  public override fun createOpenDelegate(): RoomOpenDelegate = DbOpenHelper(this)

  public override
      fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

  /**
   * Each access-object type maps to an empty list, declaring that none of them needs a type
   * converter.
   */
  public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(LogDao::class, emptyList())
    _typeConvertersMap.put(EventsDatabaseHolder::class, emptyList())
    _typeConvertersMap.put(RequestState::class, emptyList())
    return _typeConvertersMap
  }

  public override fun clearAllTables() {
    performClear(false, "logging", "available_events", "tracked_events")
  }

  public override fun getEventDao(): EventsDatabaseHolder = _eventDaoHolder.value

  public override fun getTrackedEventDao(): RequestState = _trackedEventDaoHolder.value
}
