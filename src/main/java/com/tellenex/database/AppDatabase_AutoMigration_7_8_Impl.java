/*
 * Room migration from schema version 7 to 8 that adds the geos table and leaves existing tables
 * unchanged.
 */
package com.tellenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_7_8_Impl extends Migration {
  public AppDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // IF NOT EXISTS keeps this from failing when geos is already present; AUTOINCREMENT assigns
    // the id values.
    db.execSQL("CREATE TABLE IF NOT EXISTS `geos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `address` TEXT NOT NULL)");
  }
}
