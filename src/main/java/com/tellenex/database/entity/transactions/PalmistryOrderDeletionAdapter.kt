/*
 * Deletes one orders_palmistry row per entity, matched on its id. Room compiles createQuery once,
 * and PalmistryOrderDao_Impl.delete calls handle, which binds each entity through bind. Other
 * fields of the entity play no part in matching.
 */
package com.tellenex.database.entity.transactions

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase

import androidx.sqlite.db.SupportSQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
internal class PalmistryOrderDeletionAdapter(
  __db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<PalmistryOrderEntity>(__db) {
  public override fun createQuery(): String = "DELETE FROM `orders_palmistry` WHERE `id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: PalmistryOrderEntity) {
    // Position 1 is the single placeholder in the WHERE clause.
    statement.bindString(1, entity.id)
  }
}
