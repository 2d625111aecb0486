/*
 * Binds one LuckyUnluckyDaysEntity to a six-parameter INSERT OR ABORT, so inserting an id that
 * already exists throws a constraint error and leaves the stored row untouched.
 */
package com.tellenex.database.entity.dashboardPage.luckyDays

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

import androidx.sqlite.db.SupportSQLiteStatement

internal open class LuckyUnluckyDaysEntityAbortAdapter(
  __db: RoomDatabase
) : EntityInsertionAdapter<LuckyUnluckyDaysEntity>(__db) {
  /**
   * Parameter indexes follow the column order in createQuery; changing one without the other
   * misplaces values.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: LuckyUnluckyDaysEntity) {
    // A null id binds NULL, so SQLite assigns the next key.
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
    statement.bindString(3, entity.sign)
    statement.bindLong(4, entity.month.toLong())
    if (entity.content == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, entity.content)
    }
    statement.bindString(6, entity.type)
  }

  public override fun createQuery(): String =
      "INSERT OR ABORT INTO `LuckyUnluckyDays` (`id`,`language`,`sign`,`month`,`content`,`type`) VALUES (?,?,?,?,?,?)"
}
