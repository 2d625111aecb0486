/*
 * Room migration from schema version 9 to 10. It drops Horoscopes2021Entity and adds a nullable
 * language column to fifteen tables. It then passes the database to the post-migrate hook of
 * LanguageAndClearHoro2021Migration.
 */
package com.tellenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_9_10_Impl extends Migration {
  /**
   * Spec object whose onPostMigrate runs once all of the statements in migrate have executed.
   */
  private final AutoMigrationSpec callback;

  public AppDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
    this.callback = new AppDatabase.LanguageAndClearHoro2021Migration();
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // Statements run in array order and each throws on failure. The DROP has no IF EXISTS, so
    // Horoscopes2021Entity must exist. Each new column defaults to NULL, so rows already stored
    // get a null language.
    for (String sql : new String[] {"DROP TABLE `Horoscopes2021Entity`", "ALTER TABLE `AlternativeHoroscopesEntity` ADD COLUMN `language` TEXT DEFAULT NULL", "ALTER TABLE `MeaningOfNameEntity` ADD COLUMN `language` TEXT DEFAULT NULL", "ALTER TABLE `LettersOfNameEntity` ADD COLUMN `language` TEXT DEFAULT NULL"}) db.execSQL(sql);
    for (String sql : new String[] {"ALTER TABLE `YourPersonalityEntity` ADD COLUMN `language` TEXT DEFAULT NULL", "ALTER TABLE `DreambookEntity` ADD COLUMN `language` TEXT DEFAULT NULL", "ALTER TABLE `HolostoiHodLuniEntity` ADD COLUMN `language` TEXT DEFAULT NULL", "ALTER TABLE `CalendarsEntity` ADD COLUMN `language` TEXT DEFAULT NULL"}) db.execSQL(sql);
    for (String sql : new String[] {"ALTER TABLE `LuckyUnluckyDays` ADD COLUMN `language` TEXT DEFAULT NULL", "ALTER TABLE `NumberOfFateEntity` ADD COLUMN `language` TEXT DEFAULT NULL", "ALTER TABLE `NumberOfPersonEntity` ADD COLUMN `language` TEXT DEFAULT NULL", "ALTER TABLE `NumberOfNameEntity` ADD COLUMN `language` TEXT DEFAULT NULL"}) db.execSQL(sql);
    for (String sql : new String[] {"ALTER TABLE `NumberOfSoulEntity` ADD COLUMN `language` TEXT DEFAULT NULL", "ALTER TABLE `PersonalNumberEntity` ADD COLUMN `language` TEXT DEFAULT NULL", "ALTER TABLE `MatrixPythagorasEntity` ADD COLUMN `language` TEXT DEFAULT NULL", "ALTER TABLE `MatrixAlexandrovEntity` ADD COLUMN `language` TEXT DEFAULT NULL"}) db.execSQL(sql);
    // Runs last, after every listed table already has its language column, so the hook sees the
    // new schema.
    callback.onPostMigrate(db);
  }
}
