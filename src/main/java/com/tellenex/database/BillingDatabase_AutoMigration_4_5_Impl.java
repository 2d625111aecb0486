/*
 * Room migration for the billing database from version 4 to 5 that adds a column to
 * orders_research and creates the orders_sessions table.
 */
package com.tellenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class BillingDatabase_AutoMigration_4_5_Impl extends Migration {
  public BillingDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // The column is nullable with default NULL, so rows already in orders_research get no
    // expertId.
    db.execSQL("ALTER TABLE `orders_research` ADD COLUMN `expertId` INTEGER DEFAULT NULL");
    // Every column here is NOT NULL, so each inserted session must carry all ids, its duration and
    // its state.
    db.execSQL("CREATE TABLE IF NOT EXISTS `orders_sessions` (`id` TEXT NOT NULL, `sessionType` TEXT NOT NULL, `localCreateTime` INTEGER NOT NULL, `state` TEXT NOT NULL, `sessionId` INTEGER NOT NULL, `sessionTimeId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `expertId` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
