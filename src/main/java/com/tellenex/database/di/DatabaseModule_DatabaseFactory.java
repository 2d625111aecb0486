/*
 * Supplies an AppDatabase from a DatabaseModule, either through a Factory made by create() and
 * read with get(), or through the static database method that the component calls directly.
 */
package com.tellenex.database.di;

import com.tellenex.database.AppDatabase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DatabaseModule_DatabaseFactory implements Factory<AppDatabase> {
  /**
   * Kept so get() can call the module on each request, since no result is stored between calls.
   */
  private final DatabaseModule module;

  public DatabaseModule_DatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  public static DatabaseModule_DatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_DatabaseFactory(module);
  }

  /**
   * The AppDatabase is handed to Preconditions.checkNotNullFromProvides before it is returned, whether get() or the component
   * asked.
   */
  public static AppDatabase database(DatabaseModule instance) {
    AppDatabase database = instance.database();
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }

  @Override
  public AppDatabase get() {
    return database(module);
  }
}
