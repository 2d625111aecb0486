package com.tellenex.database.di

import com.tellenex.database.AppDatabase
import com.tellenex.database.BillingDatabase
import com.tellenex.database.ComputationsDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * Exposes a coroutine scope and three databases, for general, billing and computations data, that
 * one implementation supplies together.
 */
interface DatabaseComponent {
    val databaseScope: CoroutineScope
    val database: AppDatabase
    val billingDatabase: BillingDatabase
    val computationsDatabase: ComputationsDatabase
}
