package com.tellenex.database.di;

import m4.a_2;

import mj.b_2;

import wm.b0_2;

public final class DatabaseModule_ProvideDatabaseCoroutineScopeFactory implements b_2<b0_2> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDatabaseCoroutineScopeFactory(DatabaseModule module) {
    this.module = module;
  }

  public static DatabaseModule_ProvideDatabaseCoroutineScopeFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideDatabaseCoroutineScopeFactory(module);
  }

  /**
   * The module's scope goes through a_2.h before it is returned, whether get() or the component
   * asked for it.
   */
  public static b0_2 provideDatabaseCoroutineScope(DatabaseModule instance) {
    b0_2 scope = instance.provideDatabaseCoroutineScope();
    a_2.h(scope);
    return scope;
  }

  /**
   * Every get() asks the module for a scope again rather than reusing one.
   */
  @Override
  public b0_2 get() {
    return provideDatabaseCoroutineScope(module);
  }
}
