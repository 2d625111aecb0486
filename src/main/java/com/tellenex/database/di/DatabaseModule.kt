/*
 * Builds three Room databases and supplies GlobalScope as the database coroutine scope. Each
 * builder call creates a new database instance. The general database runs queries and transactions
 * on its own single thread, while billing and computations share a second single thread, so their
 * work runs one task at a time. All three drop and recreate their data when no migration path
 * matches.
 */
package com.tellenex.database.di

import android.content.Context
import androidx.room.Room
import com.tellenex.database.AppDatabase
import com.tellenex.database.BillingDatabase
import com.tellenex.database.ComputationsDatabase
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

class DatabaseModule(
    private val context: Context
) {
    /**
     * The lazy thread is created when a database is first built, not when the module is
     * constructed.
     */
    private val singleGeneralThreadExecutor by lazy { Executors.newSingleThreadExecutor() }

    private val singleBillingThreadExecutor by lazy { Executors.newSingleThreadExecutor() }

    fun provideDatabaseCoroutineScope(): CoroutineScope {
        return GlobalScope
    }

    fun database(): AppDatabase {
        // Upgrades from version 1 through 7 run the listed migrations in sequence.
        return Room.databaseBuilder(context, AppDatabase::class.java, "numerology_db")
            .setQueryExecutor(singleGeneralThreadExecutor)
            .setTransactionExecutor(singleGeneralThreadExecutor)
            .addMigrations(
                AppDatabase.MIGRATION_1_2,
                AppDatabase.MIGRATION_2_3,
                AppDatabase.MIGRATION_3_4,
                AppDatabase.MIGRATION_4_5,
                AppDatabase.MIGRATION_5_6,
                AppDatabase.MIGRATION_6_7
            )
            .fallbackToDestructiveMigration()
            .enableMultiInstanceInvalidation()
            .build()
    }

    fun billingDatabase(): BillingDatabase {
        return Room.databaseBuilder(context, BillingDatabase::class.java, "numia_transaction_db")
            .setQueryExecutor(singleBillingThreadExecutor)
            .setTransactionExecutor(singleBillingThreadExecutor)
            .addMigrations(
                BillingDatabase.MIGRATION_1_2,
                BillingDatabase.MIGRATION_2_3
            )
            .fallbackToDestructiveMigration()
            .enableMultiInstanceInvalidation()
            .build()
    }

    fun computationsDatabase(): ComputationsDatabase {
        // This reuses the billing executor, so computations queries wait behind billing queries.
        return Room.databaseBuilder(context, ComputationsDatabase::class.java, "numia_computations_db")
            .setQueryExecutor(singleBillingThreadExecutor)
            .setTransactionExecutor(singleBillingThreadExecutor)
            .fallbackToDestructiveMigration()
            .enableMultiInstanceInvalidation()
            .build()
    }
}
