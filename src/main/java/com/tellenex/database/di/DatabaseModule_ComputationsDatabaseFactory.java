package com.tellenex.database.di;

import com.tellenex.database.ComputationsDatabase;

import m4.a_2;

import mj.b_2;

public final class DatabaseModule_ComputationsDatabaseFactory implements b_2<ComputationsDatabase> {
  private final DatabaseModule module;

  public DatabaseModule_ComputationsDatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  /**
   * Both get() and the component come through here, so the value from computationsDatabase()
   * always passes a_2.h first.
   */
  public static ComputationsDatabase computationsDatabase(DatabaseModule instance) {
    ComputationsDatabase database = instance.computationsDatabase();
    a_2.h(database);
    return database;
  }

  public static DatabaseModule_ComputationsDatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_ComputationsDatabaseFactory(module);
  }

  /**
   * Each call reaches the module again; this factory keeps no instance.
   */
  @Override
  public ComputationsDatabase get() {
    return computationsDatabase(module);
  }
}
