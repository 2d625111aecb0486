/*
 * Carries a version-10 database to 11 by creating six new tables with CREATE TABLE IF NOT EXISTS
 * and leaving every other table as it is. The statements sit in an array that AppDatabase_Impl
 * also runs in createAllTables, so a fresh install and an upgraded file end up with the same
 * tables.
 */
package com.tellenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Version 11 adds the tables of the articles and the news feed: the comments, the profiles the user
 * blocked, the entities the user reported or hid, the owners whose comments are all loaded, and
 * the news posts. Nothing already stored changes.
 */
final class AppDatabase_AutoMigration_10_11_Impl extends Migration {
  /**
   * Package-private so that createAllTables can reuse it; editing one statement changes both fresh
   * installs and the upgrade path. `reported_entities` and `hided_entities` are keyed by id and
   * type together, so the same id may appear once for each type.
   */
  static final String[] CREATED_TABLES = {
      "CREATE TABLE IF NOT EXISTS `article_comment` (`id` INTEGER NOT NULL, `ownerType` TEXT NOT NULL, `text` TEXT NOT NULL, `createtime` INTEGER NOT NULL, `answerId` INTEGER, `ownerId` INTEGER NOT NULL, `authorName` TEXT NOT NULL, `profileid` INTEGER, `repliesCount` INTEGER, `likes` INTEGER, `isLiked` INTEGER NOT NULL, `isPersonalComment` INTEGER NOT NULL, `avatar` TEXT, `lastAnswer` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `blocked_profiles` (`profileId` INTEGER NOT NULL, PRIMARY KEY(`profileId`))",
      "CREATE TABLE IF NOT EXISTS `reported_entities` (`entityId` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`entityId`, `type`))",
      "CREATE TABLE IF NOT EXISTS `hided_entities` (`entityId` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`entityId`, `type`))",
      "CREATE TABLE IF NOT EXISTS `fully_loaded_comments` (`ownerType` TEXT NOT NULL, `ownerId` INTEGER NOT NULL, PRIMARY KEY(`ownerType`, `ownerId`))",
      "CREATE TABLE IF NOT EXISTS `newsline_posts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleId` INTEGER NOT NULL, `createtime` INTEGER NOT NULL, `title` TEXT NOT NULL, `cover` INTEGER, `text` TEXT NOT NULL, `uniqid` TEXT NOT NULL, `likescount` INTEGER, `commentscount` INTEGER, `avatar` INTEGER, `subscribe` INTEGER NOT NULL, `authorName` TEXT NOT NULL, `width` INTEGER, `height` INTEGER, `category` INTEGER NOT NULL, `categoryName` TEXT, `slug` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `viewscount` INTEGER)",
  };

  public AppDatabase_AutoMigration_10_11_Impl() {
    // Room picks this step when the stored version is 10 and the target is 11.
    super(10, 11);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // Runs the statements in array order; a table that already exists is kept as it is instead of
    // raising an error.
    for (String sql : CREATED_TABLES) db.execSQL(sql);
  }
}
