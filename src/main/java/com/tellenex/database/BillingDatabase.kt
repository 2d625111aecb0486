/*
 * Declares the Room database over seven entity tables at schema version 5 and hands out one DAO
 * per entity type through abstract accessors that Room implements. An older database moves forward
 * in two stages. First, the hand-written MIGRATION_1_2 and MIGRATION_2_3 both run the same
 * create-if-missing statements. Then Room's automatic migrations carry version 3 to 4 and 4 to 5.
 * Room only uses hand-written migrations that are passed to its builder, while the automatic ones
 * come from the annotation.
 */
package com.tellenex.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tellenex.database.entity.log.LogEntity
import com.tellenex.database.entity.log.LogsDao
import com.tellenex.database.entity.transactions.CoinsOrderDao
import com.tellenex.database.entity.transactions.CoinsOrderEntity
import com.tellenex.database.entity.transactions.PalmistryOrderDao
import com.tellenex.database.entity.transactions.PalmistryOrderEntity
import com.tellenex.database.entity.transactions.PaymentTransactionDao
import com.tellenex.database.entity.transactions.PaymentTransactionEntity
import com.tellenex.database.entity.transactions.ResearchOrderDao
import com.tellenex.database.entity.transactions.ResearchOrderEntity
import com.tellenex.database.entity.transactions.SessionOrderDao
import com.tellenex.database.entity.transactions.SessionOrderEntity
import com.tellenex.database.entity.transactions.TarotOrderDao
import com.tellenex.database.entity.transactions.TarotOrderEntity

/**
 * Purchases and their orders ("numia_transaction_db"), plus the app's log table. Versions 1 to 3
 * were stepped by hand-written migrations, 3 to 5 by Room's automatic ones.
 */
@Database(
    entities = [
        LogEntity::class, PaymentTransactionEntity::class, ResearchOrderEntity::class,
        PalmistryOrderEntity::class, CoinsOrderEntity::class, TarotOrderEntity::class,
        SessionOrderEntity::class,
    ],
    version = 5,
    autoMigrations = [AutoMigration(from = 3, to = 4), AutoMigration(from = 4, to = 5)]
)
abstract class BillingDatabase : RoomDatabase() {
    /**
     * Room generates each accessor and returns the DAO of its declared type, e.g. getPurchaseDao
     * returns LogsDao and getOrderDao returns SessionOrderDao.
     */
    abstract fun getPurchaseDao(): LogsDao
    abstract fun getPriceDao(): PaymentTransactionDao
    abstract fun getPurchaseRepository(): PalmistryOrderDao
    /**
     * Internal, so only code in this module can reach ResearchOrderDao.
     */
    internal abstract fun getProductDao(): ResearchOrderDao
    abstract fun getBillingDao(): CoinsOrderDao
    abstract fun getOrderDao(): SessionOrderDao
    abstract fun getTransactionDao(): TarotOrderDao

    /**
     * Version 3 as the automatic migrations imply: the tables of version 5 less `orders_tarot`
     * and `orders_sessions` and less `orders_research`.`expertId`. The earlier steps are not
     * known, so each hand-written migration creates whatever of this schema is missing.
     */
    private class CreateMissingTablesMigration(startVersion: Int, endVersion: Int) :
        Migration(startVersion, endVersion) {
        /**
         * Every statement uses CREATE TABLE IF NOT EXISTS, so a table already there keeps its
         * columns and rows, and the second run (2 to 3) creates nothing the first run made. The
         * column lists must match version 3 exactly, since the automatic 3 to 4 step starts from
         * that schema and Room checks the tables against the entities when it opens the database.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT NOT NULL, `level` INTEGER NOT NULL, `text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `payment_transactions` (`id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `sku` TEXT NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `orders_research` (`id` TEXT NOT NULL, `sku` TEXT NOT NULL, `topicId` INTEGER NOT NULL, `profiles` TEXT NOT NULL, `localCreateTime` INTEGER NOT NULL, `researchId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `orders_palmistry` (`id` TEXT NOT NULL, `points` TEXT NOT NULL, `photoFile` TEXT NOT NULL, `localCreateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `orders_coins` (`id` TEXT NOT NULL, `coinsSetType` TEXT NOT NULL, `localCreateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        }
    }

    companion object {
        /**
         * A version 1 database runs both in turn: the first creates the missing tables, the second
         * finds them all and only moves the version to 3.
         */
        @JvmField val MIGRATION_1_2: Migration = CreateMissingTablesMigration(1, 2)
        @JvmField val MIGRATION_2_3: Migration = CreateMissingTablesMigration(2, 3)
    }
}
