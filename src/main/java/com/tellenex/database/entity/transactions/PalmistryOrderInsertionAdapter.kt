/*
 * Writes one orders_palmistry row per entity. Room compiles createQuery once, and
 * PalmistryOrderDao_Impl.insert passes each entity through bind before running the statement.
 */
package com.tellenex.database.entity.transactions

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

import androidx.sqlite.db.SupportSQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
internal class PalmistryOrderInsertionAdapter(
  __db: RoomDatabase,
) : EntityInsertionAdapter<PalmistryOrderEntity>(__db) {
  /**
   * OR REPLACE deletes any row that clashes on a unique key and then writes the new one, which
   * matches the DAO's REPLACE strategy.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `orders_palmistry` (`id`,`points`,`photoFile`,`localCreateTime`) VALUES (?,?,?,?)"

  /**
   * The positions follow the column list. For example, an entity ("a", "5", "p.jpg", 100) binds id
   * "a" to 1, points "5" to 2, photoFile "p.jpg" to 3 and localCreateTime 100 to 4.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: PalmistryOrderEntity) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.points)
    statement.bindString(3, entity.photoFile)
    statement.bindLong(4, entity.localCreateTime)
  }
}
