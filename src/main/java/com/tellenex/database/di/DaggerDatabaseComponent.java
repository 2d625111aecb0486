/*
 * Builds the database component. A caller gets a Builder from builder(), must supply a
 * DatabaseModule, and build() wraps that module in DatabaseComponentImpl. Each getter on the
 * component passes the module to the matching static factory method, which calls the module and
 * null-checks its result. The component stores none of these instances, so every call reaches the
 * module again.
 */
package com.tellenex.database.di;

import com.tellenex.database.AppDatabase;
import com.tellenex.database.BillingDatabase;
import com.tellenex.database.ComputationsDatabase;

import java.util.Objects;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerDatabaseComponent {
  /**
   * The private constructor leaves builder() as the only entry point.
   */
  private DaggerDatabaseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DatabaseModule databaseModule;

    private Builder() {
    }

    /**
     * The module goes to Preconditions.checkBuilderRequirement before construction, so a builder whose databaseModule was never
     * set still reaches that call with null.
     */
    public DatabaseComponent build() {
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      return new DatabaseComponentImpl(databaseModule);
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // requireNonNull rejects null here, so the builder's field stays null only if this setter is
      // never called.
      this.databaseModule = Objects.requireNonNull(databaseModule);
      return this;
    }
  }

  public static final class DatabaseComponentImpl implements DatabaseComponent {
    private final DatabaseComponentImpl databaseComponentImpl = this;

    /**
     * The single module shared by all four getters, set once in the constructor.
     */
    private final DatabaseModule databaseModule;

    private DatabaseComponentImpl(DatabaseModule databaseModuleParam) {

      this.databaseModule = databaseModuleParam;
    }

    @Override
    public BillingDatabase getBillingDatabase() {
      return DatabaseModule_BillingDatabaseFactory.billingDatabase(databaseModule);
    }

    @Override
    public ComputationsDatabase getComputationsDatabase() {
      return DatabaseModule_ComputationsDatabaseFactory.computationsDatabase(databaseModule);
    }

    @Override
    public AppDatabase getDatabase() {
      return DatabaseModule_DatabaseFactory.database(databaseModule);
    }

    @Override
    public CoroutineScope getDatabaseScope() {
      return DatabaseModule_ProvideDatabaseCoroutineScopeFactory.provideDatabaseCoroutineScope(databaseModule);
    }
  }
}
