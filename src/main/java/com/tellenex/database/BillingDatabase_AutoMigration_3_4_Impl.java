/*
 * Room migration for the billing database from version 3 to 4 that adds the orders_tarot table.
 */
package com.tellenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class BillingDatabase_AutoMigration_3_4_Impl extends Migration {
  public BillingDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // Rows are keyed by the text id, and every column is NOT NULL, so inserts must supply all four
    // values.
    db.execSQL("CREATE TABLE IF NOT EXISTS `orders_tarot` (`id` TEXT NOT NULL, `cardId` INTEGER NOT NULL, `date` TEXT NOT NULL, `localCreateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
