package com.tellenex.database.di;

import com.tellenex.database.BillingDatabase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DatabaseModule_BillingDatabaseFactory implements Factory<BillingDatabase> {
  private final DatabaseModule module;

  public DatabaseModule_BillingDatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  /**
   * Both get() and the component use this path, so the module's result always goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static BillingDatabase billingDatabase(DatabaseModule instance) {
    BillingDatabase database = instance.billingDatabase();
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }

  public static DatabaseModule_BillingDatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_BillingDatabaseFactory(module);
  }

  /**
   * Asks the module on every call; nothing is stored between calls.
   */
  @Override
  public BillingDatabase get() {
    return billingDatabase(module);
  }
}
