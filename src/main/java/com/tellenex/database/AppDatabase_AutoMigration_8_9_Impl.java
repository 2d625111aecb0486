/*
 * Room migration from schema version 8 to 9 that adds the tarot table.
 */
package com.tellenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_8_9_Impl extends Migration {
  public AppDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // The key is cardId plus language, so one card holds one row per language; for example, card 5
    // in two languages is two rows.
    db.execSQL("CREATE TABLE IF NOT EXISTS `tarot` (`cardId` INTEGER NOT NULL, `language` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `preview` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`cardId`, `language`))");
  }
}
