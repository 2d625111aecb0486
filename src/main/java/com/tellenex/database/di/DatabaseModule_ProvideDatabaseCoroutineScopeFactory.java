/*
 * Supplies the database CoroutineScope from a DatabaseModule, either as a Factory made by create()
 * and read through get(), or through the static provideDatabaseCoroutineScope method that the
 * component calls directly.
 */
package com.tellenex.database.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class DatabaseModule_ProvideDatabaseCoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * Kept for get(), and each request asks the module again, so whether the same scope comes back
   * depends on the module.
   */
  private final DatabaseModule module;

  public DatabaseModule_ProvideDatabaseCoroutineScopeFactory(DatabaseModule module) {
    this.module = module;
  }

  public static DatabaseModule_ProvideDatabaseCoroutineScopeFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideDatabaseCoroutineScopeFactory(module);
  }

  /**
   * The module's scope goes through Preconditions.checkNotNullFromProvides before it is returned, whether get() or the component
   * asked for it.
   */
  public static CoroutineScope provideDatabaseCoroutineScope(DatabaseModule instance) {
    CoroutineScope scope = instance.provideDatabaseCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  @Override
  public CoroutineScope get() {
    return provideDatabaseCoroutineScope(module);
  }
}
