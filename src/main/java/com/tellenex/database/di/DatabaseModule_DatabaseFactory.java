package com.tellenex.database.di;

import com.tellenex.database.AppDatabase;

import m4.a_2;

import mj.b_2;

public final class DatabaseModule_DatabaseFactory implements b_2<AppDatabase> {
  private final DatabaseModule module;

  public DatabaseModule_DatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  public static DatabaseModule_DatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_DatabaseFactory(module);
  }

  /**
   * The AppDatabase is handed to a_2.h before it is returned, whether get() or the component
   * asked.
   */
  public static AppDatabase database(DatabaseModule instance) {
    AppDatabase database = instance.database();
    a_2.h(database);
    return database;
  }

  /**
   * Each get() calls the module's database() again.
   */
  @Override
  public AppDatabase get() {
    return database(module);
  }
}
