/*
 * Room database implementation for billing and logs: seven DAOs are each created on first use by a
 * DaoInitializer given this database and a distinct byte, and the overridden getters cast each
 * lazy value to their declared DAO type. Room reaches the schema through DbOpenHelper and two
 * automatic migrations. The invalidation tracker and clearAllTables name the same seven tables, so
 * a table added to one list must also be added to the other.
 */
package com.tellenex.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.tellenex.database.entity.transactions.CoinsOrderDao
import unnamed.DaoInitializer
import unnamed.DbOpenHelper
import androidx.room.RoomOpenDelegate
import androidx.room.InvalidationTracker
import kotlin.reflect.KClass
import com.tellenex.database.entity.transactions.SessionOrderDao
import com.tellenex.database.entity.transactions.PaymentTransactionDao
import com.tellenex.database.entity.transactions.ResearchOrderDao
import com.tellenex.database.entity.log.LogsDao
import com.tellenex.database.entity.transactions.PalmistryOrderDao
import com.tellenex.database.entity.transactions.TarotOrderDao

class BillingDatabase_Impl : BillingDatabase() {

    /**
     * Kotlin lazy defaults to synchronized mode, so each initializer runs at most once per
     * database instance, on first access to value; the byte ties a lazy to its getter below, for
     * example byte 3 feeds getProductDao, which casts to ResearchOrderDao.
     */
    @JvmField val purchaseDaoLazy = lazy(DaoInitializer(this, (0).toByte()))
    @JvmField val priceDaoLazy = lazy(DaoInitializer(this, (1).toByte()))
    @JvmField val purchaseRepositoryLazy = lazy(DaoInitializer(this, (2).toByte()))
    @JvmField val productDaoLazy = lazy(DaoInitializer(this, (3).toByte()))
    @JvmField val billingDaoLazy = lazy(DaoInitializer(this, (4).toByte()))
    @JvmField val orderDaoLazy = lazy(DaoInitializer(this, (5).toByte()))
    @JvmField val transactionDaoLazy = lazy(DaoInitializer(this, (6).toByte()))

    override fun createOpenDelegate(): RoomOpenDelegate = DbOpenHelper(this)

    /**
     * Automatic migrations move the schema from version 3 to 4 and from 4 to 5
     * (BillingDatabase_AutoMigration_3_4_Impl and _4_5_Impl).
     */
    override fun createAutoMigrations(map: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf(BillingDatabase_AutoMigration_3_4_Impl(), BillingDatabase_AutoMigration_4_5_Impl())

    /**
     * Every DAO maps to the same shared empty list, so none of them asks Room for type converters;
     * LinkedHashMap keeps the entries in insertion order.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        val emptyForeignCollection: List<KClass<*>> = emptyList()
        map[LogsDao::class] = emptyForeignCollection
        map[PaymentTransactionDao::class] = emptyForeignCollection
        map[PalmistryOrderDao::class] = emptyForeignCollection
        map[ResearchOrderDao::class] = emptyForeignCollection
        map[CoinsOrderDao::class] = emptyForeignCollection
        map[SessionOrderDao::class] = emptyForeignCollection
        map[TarotOrderDao::class] = emptyForeignCollection
        return map
    }

    /**
     * An empty set means no migration needs a spec, so the map passed to createAutoMigrations is
     * not read.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * Both maps stay empty because there are no shadow tables or views; Room notifies observers
     * when any of the seven named tables is written.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val map = mutableMapOf<String, String>()
        val map2 = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(
            this, map, map2,
            "app_logs", "payment_transactions", "orders_research",
            "orders_palmistry", "orders_coins", "orders_tarot", "orders_sessions"
        )
    }

    /**
     * The false argument means no foreign key checks are deferred while the tables are deleted.
     */
    override fun clearAllTables() {
        performClear(false, "app_logs", "payment_transactions", "orders_research",
            "orders_palmistry", "orders_coins", "orders_tarot", "orders_sessions")
    }

    /**
     * Each cast throws ClassCastException if a lazy's initializer yields a different type than its
     * getter expects.
     */
    override fun getPurchaseDao(): LogsDao = purchaseDaoLazy.value as LogsDao
    override fun getPriceDao(): PaymentTransactionDao = priceDaoLazy.value as PaymentTransactionDao
    override fun getPurchaseRepository(): PalmistryOrderDao = purchaseRepositoryLazy.value as PalmistryOrderDao
    override fun getProductDao(): ResearchOrderDao = productDaoLazy.value as ResearchOrderDao
    override fun getBillingDao(): CoinsOrderDao = billingDaoLazy.value as CoinsOrderDao
    override fun getOrderDao(): SessionOrderDao = orderDaoLazy.value as SessionOrderDao
    override fun getTransactionDao(): TarotOrderDao = transactionDaoLazy.value as TarotOrderDao
}
