package com.tellenex.database

import unnamed.BillingDao
import unnamed.DaoInitializer
import unnamed.DbMigration
import unnamed.DbOpenHelper
import unnamed.DbOpenHelperFactory
import unnamed.DbStructure
import unnamed.LazyState
import unnamed.OrderDao
import unnamed.PriceDao
import unnamed.ProductDao
import unnamed.PurchaseDao
import unnamed.PurchaseRepository2
import unnamed.TransactionDao

/**
 * Each DAO is built on first access, not when the database is created. The byte given to
 * DaoInitializer picks which DAO it builds.
 */
class BillingDatabase_Impl : BillingDatabase() {

    /**
     * Bytes 0 to 6 must stay distinct and must match the cast in the matching getter. A mismatch
     * shows up as a ClassCastException on the first call to that getter.
     */
    @JvmField val purchaseDaoLazy = LazyState(DaoInitializer(this, (0).toByte()))
    @JvmField val priceDaoLazy = LazyState(DaoInitializer(this, (1).toByte()))
    @JvmField val purchaseRepositoryLazy = LazyState(DaoInitializer(this, (2).toByte()))
    @JvmField val productDaoLazy = LazyState(DaoInitializer(this, (3).toByte()))
    @JvmField val billingDaoLazy = LazyState(DaoInitializer(this, (4).toByte()))
    @JvmField val orderDaoLazy = LazyState(DaoInitializer(this, (5).toByte()))
    @JvmField val transactionDaoLazy = LazyState(DaoInitializer(this, (6).toByte()))

    override fun createOpenHelperFactory(): DbOpenHelperFactory = DbOpenHelper(this)

    /**
     * Automatic migrations move the schema from version 3 to 4 and from 4 to 5. The byte selects
     * the migration body for each step.
     */
    override fun createAutoMigrations(map: LinkedHashMap<Any?, Any?>): List<DbMigration> =
        mutableListOf(DbMigration(3, 4, (24).toByte()), DbMigration(4, 5, (25).toByte()))

    /**
     * Every DAO maps to an empty list, so none of them declares a required type converter.
     */
    override fun getRequiredTypeConverters(): LinkedHashMap<Any?, Any?> {
        val map = LinkedHashMap<Any?, Any?>()
        val emptyForeignCollection: List<Any?> = emptyList()
        map[PurchaseDao::class] = emptyForeignCollection
        map[PriceDao::class] = emptyForeignCollection
        map[PurchaseRepository2::class] = emptyForeignCollection
        map[ProductDao::class] = emptyForeignCollection
        map[BillingDao::class] = emptyForeignCollection
        map[OrderDao::class] = emptyForeignCollection
        map[TransactionDao::class] = emptyForeignCollection
        return map
    }

    override fun getRequiredAutoMigrationSpecs(): MutableSet<Any> = mutableSetOf()

    /**
     * The table names passed here should stay in step with the tables this database defines.
     */
    override fun createDbStructure(): DbStructure {
        val map = mutableMapOf<Any, Any>()
        val map2 = mutableMapOf<Any, Any>()
        return DbStructure(
            this, map, map2,
            "app_logs", "payment_transactions", "orders_research",
            "orders_palmistry", "orders_coins", "orders_tarot", "orders_sessions"
        )
    }

    /**
     * The getters share one pattern: the cast succeeds only if the initializer byte above produces
     * that DAO type.
     */
    override fun getPurchaseDao(): PurchaseDao = purchaseDaoLazy.value as PurchaseDao
    override fun getPriceDao(): PriceDao = priceDaoLazy.value as PriceDao
    override fun getPurchaseRepository(): PurchaseRepository2 = purchaseRepositoryLazy.value as PurchaseRepository2
    override fun getProductDao(): ProductDao = productDaoLazy.value as ProductDao
    override fun getBillingDao(): BillingDao = billingDaoLazy.value as BillingDao
    override fun getOrderDao(): OrderDao = orderDaoLazy.value as OrderDao
    override fun getTransactionDao(): TransactionDao = transactionDaoLazy.value as TransactionDao
}
