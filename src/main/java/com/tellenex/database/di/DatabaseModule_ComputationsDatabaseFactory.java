/*
 * Supplies a ComputationsDatabase from a DatabaseModule in two ways: through a Factory made by
 * create() or the constructor and read with get(), or through the static computationsDatabase
 * method that the component calls directly.
 */
package com.tellenex.database.di;

import com.tellenex.database.ComputationsDatabase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DatabaseModule_ComputationsDatabaseFactory implements Factory<ComputationsDatabase> {
  /**
   * Kept for get(), and every call forwards to the module again because no result is stored.
   */
  private final DatabaseModule module;

  public DatabaseModule_ComputationsDatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  /**
   * Both get() and the component come through here, so the value from computationsDatabase()
   * always passes Preconditions.checkNotNullFromProvides first.
   */
  public static ComputationsDatabase computationsDatabase(DatabaseModule instance) {
    ComputationsDatabase database = instance.computationsDatabase();
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }

  public static DatabaseModule_ComputationsDatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_ComputationsDatabaseFactory(module);
  }

  @Override
  public ComputationsDatabase get() {
    return computationsDatabase(module);
  }
}
