/*
 * Declares the Room database that the app's stored data goes through: the entity classes and
 * version 11 in the annotation, one abstract accessor per DAO, and the steps that bring an older
 * file up to 11. AppDatabase_Impl extends this class, creating the tables, building each DAO on
 * request and listing the automatic steps. Hand-written steps carry a file from version 1 to 7 by
 * running one fixed set of CREATE TABLE IF NOT EXISTS statements. From 7 on, the automatic steps
 * take over, with LanguageAndClearHoro2021Migration naming the table removed at 10.
 */
package com.tellenex.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tellenex.database.entity.biorythmsPage.BiorythmsPageEntity
import com.tellenex.database.entity.biorythmsPage.BiorythmsPageEntityDao
import com.tellenex.database.entity.chat.ChatMessageDao
import com.tellenex.database.entity.chat.ChatMessageEntity
import com.tellenex.database.entity.dashboardPage.alternativeHoroscopes.AlternativeHoroscopesEntity
import com.tellenex.database.entity.dashboardPage.alternativeHoroscopes.AlternativeHoroscopesEntityDao
import com.tellenex.database.entity.dashboardPage.calendars.CalendarsEntity
import com.tellenex.database.entity.dashboardPage.calendars.CalendarsEntityDao
import com.tellenex.database.entity.dashboardPage.dreambook.DreambookEntity
import com.tellenex.database.entity.dashboardPage.dreambook.DreambookEntityDao
import com.tellenex.database.entity.dashboardPage.holostoiHodLuni.HolostoiHodLuniEntity
import com.tellenex.database.entity.dashboardPage.holostoiHodLuni.HolostoiHodLuniEntityDao
import com.tellenex.database.entity.dashboardPage.lettersOfName.LettersOfNameEntity
import com.tellenex.database.entity.dashboardPage.lettersOfName.LettersOfNameEntityDao
import com.tellenex.database.entity.dashboardPage.luckyDays.LuckyUnluckyDaysEntity
import com.tellenex.database.entity.dashboardPage.luckyDays.LuckyUnluckyDaysEntityDao
import com.tellenex.database.entity.dashboardPage.meaningOfName.MeaningOfNameEntity
import com.tellenex.database.entity.dashboardPage.meaningOfName.MeaningOfNameEntityDao
import com.tellenex.database.entity.dashboardPage.tarot.TarotEntity
import com.tellenex.database.entity.dashboardPage.tarot.TarotEntityDao
import com.tellenex.database.entity.dashboardPage.yourPersonality.YourPersonalityEntity
import com.tellenex.database.entity.dashboardPage.yourPersonality.YourPersonalityEntityDao
import com.tellenex.database.entity.data.DataEntity
import com.tellenex.database.entity.data.DataEntityDao
import com.tellenex.database.entity.data.GeoEntity
import com.tellenex.database.entity.data.GeoEntityDao
import com.tellenex.database.entity.notification.NotificationHoroscopeEntity
import com.tellenex.database.entity.notification.NotificationHoroscopeEntityDao
import com.tellenex.database.entity.numerologyPage.matrixAlexandrov.MatrixAlexandrovEntity
import com.tellenex.database.entity.numerologyPage.matrixAlexandrov.MatrixAlexandrovEntityDao
import com.tellenex.database.entity.numerologyPage.matrixPythagoras.MatrixPythagorasEntity
import com.tellenex.database.entity.numerologyPage.matrixPythagoras.MatrixPythagorasEntityDao
import com.tellenex.database.entity.numerologyPage.numberOfFate.NumberOfFateEntity
import com.tellenex.database.entity.numerologyPage.numberOfFate.NumberOfFateEntityDao
import com.tellenex.database.entity.numerologyPage.numberOfName.NumberOfNameEntity
import com.tellenex.database.entity.numerologyPage.numberOfName.NumberOfNameEntityDao
import com.tellenex.database.entity.numerologyPage.numberOfPerson.NumberOfPersonEntity
import com.tellenex.database.entity.numerologyPage.numberOfPerson.NumberOfPersonEntityDao
import com.tellenex.database.entity.numerologyPage.numberOfSoul.NumberOfSoulEntity
import com.tellenex.database.entity.numerologyPage.numberOfSoul.NumberOfSoulEntityDao
import com.tellenex.database.entity.numerologyPage.personalNumber.PersonalNumberEntity
import com.tellenex.database.entity.numerologyPage.personalNumber.PersonalNumberEntityDao
import com.tellenex.database.entity.otherUsers.CompatibilityProfileEntity
import com.tellenex.database.entity.otherUsers.CompatibilityProfilesDao
import com.tellenex.database.entity.otherUsers.OtherUsersEntity
import com.tellenex.database.entity.otherUsers.OtherUsersEntityDao
import com.tellenex.database.entity.user.UserEntity
import com.tellenex.database.entity.user.UserEntityDao
import unnamed.ArticleCommentDao
import unnamed.NewslineDao

/**
 * The app's main database ("numerology_db"). Versions 1 to 7 were stepped by hand-written
 * migrations, 7 to 11 by Room's automatic ones (AppDatabase_AutoMigration_*_Impl). The article and
 * news tables of version 11 have no Room entity classes here: their DAOs are written by hand.
 */
@Database(
    entities = [
        UserEntity::class, OtherUsersEntity::class, CompatibilityProfileEntity::class,
        DataEntity::class, GeoEntity::class, ChatMessageEntity::class, NotificationHoroscopeEntity::class,
        BiorythmsPageEntity::class, AlternativeHoroscopesEntity::class, CalendarsEntity::class,
        DreambookEntity::class, HolostoiHodLuniEntity::class, LettersOfNameEntity::class,
        LuckyUnluckyDaysEntity::class, MeaningOfNameEntity::class, TarotEntity::class,
        YourPersonalityEntity::class, MatrixAlexandrovEntity::class, MatrixPythagorasEntity::class,
        NumberOfFateEntity::class, NumberOfNameEntity::class, NumberOfPersonEntity::class,
        NumberOfSoulEntity::class, PersonalNumberEntity::class,
    ],
    version = 11,
    autoMigrations = [
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10, spec = AppDatabase.LanguageAndClearHoro2021Migration::class),
        AutoMigration(from = 10, to = 11),
    ]
)
/**
 * Abstract so that AppDatabase_Impl can supply the open helper, the invalidation tracker and the
 * DAO accessors. The version that takes effect when the file is opened is the 11 handed to
 * RoomOpenHelper.Delegate there, so raising the version means changing both places.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor is overridden in AppDatabase_Impl, which builds the DAO on its first call and
     * hands that same instance to every later caller.
     */
    abstract fun userEntityDao(): UserEntityDao
    abstract fun otherUsersEntityDao(): OtherUsersEntityDao
    abstract fun compatibilityProfilesDao(): CompatibilityProfilesDao
    abstract fun dataEntityDao(): DataEntityDao
    /**
     * Works on the `geos` table, which joined the schema at version 8 and so is absent from
     * VERSION_7_TABLES.
     */
    abstract fun geoEntityDao(): GeoEntityDao
    /**
     * `chat_messages` fills `status` with 2 and `isRead` with false when an insert leaves them
     * out, and its columns are the same at version 7 and at 11.
     */
    abstract fun chatMessageDao(): ChatMessageDao
    abstract fun notificationHoroscopeEntityDao(): NotificationHoroscopeEntityDao
    abstract fun biorythmsPageEntityDao(): BiorythmsPageEntityDao
    abstract fun alternativeHoroscopesEntityDao(): AlternativeHoroscopesEntityDao
    abstract fun calendarsEntityDao(): CalendarsEntityDao
    abstract fun dreambookEntityDao(): DreambookEntityDao
    abstract fun holostoiHodLuniEntityDao(): HolostoiHodLuniEntityDao
    abstract fun lettersOfNameEntityDao(): LettersOfNameEntityDao
    abstract fun luckyUnluckyDaysEntityDao(): LuckyUnluckyDaysEntityDao
    abstract fun meaningOfNameEntityDao(): MeaningOfNameEntityDao
    /**
     * Serves `tarot`, added at version 9, whose key is the pair of card id and language, so one
     * card can be stored once per language.
     */
    abstract fun tarotEntityDao(): TarotEntityDao
    abstract fun yourPersonalityEntityDao(): YourPersonalityEntityDao
    abstract fun matrixAlexandrovEntityDao(): MatrixAlexandrovEntityDao
    abstract fun matrixPythagorasEntityDao(): MatrixPythagorasEntityDao
    abstract fun numberOfFateEntityDao(): NumberOfFateEntityDao
    abstract fun numberOfNameEntityDao(): NumberOfNameEntityDao
    abstract fun numberOfPersonEntityDao(): NumberOfPersonEntityDao
    abstract fun numberOfSoulEntityDao(): NumberOfSoulEntityDao
    abstract fun personalNumberEntityDao(): PersonalNumberEntityDao
    /**
     * This DAO and newslineDao work on the six tables that version 11 creates from
     * AppDatabase_AutoMigration_10_11_Impl.CREATED_TABLES. The same statements build those tables
     * for a fresh install through createAllTables.
     */
    abstract fun articleCommentDao(): ArticleCommentDao
    abstract fun newslineDao(): NewslineDao

    /**
     * Version 10 drops the 2021 horoscopes and adds a language column to the cached content
     * tables (see AppDatabase_AutoMigration_9_10_Impl); nothing is left to do afterwards.
     */
    @DeleteTable(tableName = "Horoscopes2021Entity")
    class LanguageAndClearHoro2021Migration : AutoMigrationSpec

    /**
     * Version 7 as the automatic migrations imply: the tables of version 10 less `geos` and
     * `tarot` (added in 8 and 9) and less the language columns (added in 10), plus
     * Horoscopes2021Entity (dropped in 10). The steps of versions 1 to 7 themselves are not
     * known, so each hand-written migration creates whatever of this schema is missing and keeps
     * the rows already stored.
     */
    private class CreateMissingTablesMigration(startVersion: Int, endVersion: Int) :
        Migration(startVersion, endVersion) {
        /**
         * Runs each statement of VERSION_7_TABLES in list order; none of them refers to another
         * table, so the order carries no dependency. IF NOT EXISTS turns a table that is already
         * present into a no-op, whatever columns it has, which lets the same step serve every hop
         * from 1 to 7.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            // Example: a version-1 file holding only `user_table` gets the other 22 tables in
            // MIGRATION_1_2, and MIGRATION_2_3 through MIGRATION_6_7 then find all 23 present and
            // change nothing. A statement that fails throws out of migrate and stops the upgrade.
            for (sql in VERSION_7_TABLES) db.execSQL(sql)
        }
    }

    /**
     * Holds what all six hand-written steps share: the statement list and the migration objects
     * built from it.
     */
    companion object {
        /**
         * The automatic steps from 7 onward start from exactly these 23 tables, so a statement
         * here must not gain a `language` column, `geos`, `tarot` or anything else of a later
         * version. Apart from the missing `language` columns, each statement matches its twin in
         * createAllTables of AppDatabase_Impl; `user_table` and `chat_messages`, for instance, are
         * the same word for word.
         */
        private val VERSION_7_TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER NOT NULL, `name` TEXT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `sex` INTEGER, `hash` TEXT, `city_name` TEXT, `city_longitude` REAL, `city_latitude` REAL, `birth_minute` INTEGER, `birth_hour` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `other_users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `sex` INTEGER, `city_name` TEXT, `city_longitude` REAL, `city_latitude` REAL, `birth_minute` INTEGER, `birth_hour` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `CompatibilityProfileEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sex` INTEGER NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `city_name` TEXT, `city_longitude` REAL, `city_latitude` REAL, `birth_minute` INTEGER, `birth_hour` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `DataEntity` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `chat_messages` (`id` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `text` TEXT NOT NULL, `files` TEXT NOT NULL, `avatar` INTEGER NOT NULL, `randomId` TEXT, `systemId` INTEGER, `meta` TEXT, `status` INTEGER DEFAULT 2, `isRead` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `NotificationHoroscopeEntity` (`id` INTEGER NOT NULL, `hour` INTEGER, `minute` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `BiorythmsPageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `physical` INTEGER NOT NULL, `emotional` INTEGER NOT NULL, `intellectual` INTEGER NOT NULL, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `Horoscopes2021Entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sign` INTEGER, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `AlternativeHoroscopesEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `CalendarsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ctype` TEXT, `month` INTEGER, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `DreambookEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `src` TEXT, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `HolostoiHodLuniEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `month` INTEGER, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `LettersOfNameEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `LuckyUnluckyDays` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sign` TEXT NOT NULL, `month` INTEGER NOT NULL, `content` TEXT, `type` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `MeaningOfNameEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `YourPersonalityEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sign` INTEGER, `sex` INTEGER, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `MatrixAlexandrovEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `MatrixPythagorasEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `NumberOfFateEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `NumberOfNameEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `NumberOfPersonEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `NumberOfSoulEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `PersonalNumberEntity` (`id` INTEGER, `day` INTEGER, `month` INTEGER, `year` INTEGER, `content` TEXT, PRIMARY KEY(`id`))",
        )

        @JvmField val MIGRATION_1_2: Migration = CreateMissingTablesMigration(1, 2)
        @JvmField val MIGRATION_2_3: Migration = CreateMissingTablesMigration(2, 3)
        @JvmField val MIGRATION_3_4: Migration = CreateMissingTablesMigration(3, 4)
        @JvmField val MIGRATION_4_5: Migration = CreateMissingTablesMigration(4, 5)
        @JvmField val MIGRATION_5_6: Migration = CreateMissingTablesMigration(5, 6)
        /**
         * Last hand-written step. From version 7, Room continues with the automatic steps returned
         * by getAutoMigrations in AppDatabase_Impl, so no hand-written step exists for 7 or later.
         */
        @JvmField val MIGRATION_6_7: Migration = CreateMissingTablesMigration(6, 7)
    }
}
