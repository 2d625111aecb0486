/*
 * Binds one LuckyUnluckyDaysEntity to a six-parameter INSERT OR REPLACE, so a row whose id already
 * exists is deleted and the new values are written in its place, while a null id gets a fresh key.
 */
package com.tellenex.database.entity.dashboardPage.luckyDays

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

import androidx.sqlite.db.SupportSQLiteStatement

internal open class LuckyUnluckyDaysEntityReplaceAdapter(
  __db: RoomDatabase
) : EntityInsertionAdapter<LuckyUnluckyDaysEntity>(__db) {
  /**
   * Indexes 1 to 6 must match the column list in createQuery; a null language or content binds SQL
   * NULL.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: LuckyUnluckyDaysEntity) {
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
      "INSERT OR REPLACE INTO `LuckyUnluckyDays` (`id`,`language`,`sign`,`month`,`content`,`type`) VALUES (?,?,?,?,?,?)"
}
