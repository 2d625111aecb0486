package com.tellenex.database.di

/**
 * Global holder for the component; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
object DatabaseInjector {
    lateinit var databaseComponent: DatabaseComponent
}
