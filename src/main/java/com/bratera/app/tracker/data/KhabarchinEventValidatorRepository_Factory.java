/*
 * Assembles KhabarchinEventValidatorRepository from a KhabarchinDataSource and an EventStore. Both
 * arrive as Providers kept in fields and are resolved only inside get(), which then hands the
 * results to newInstance(). The factory and the newInstance() method are the two ways to build the
 * repository, one lazy and one taking ready values.
 */
package com.bratera.app.tracker.data;

import com.bratera.app.khabarchin.source.KhabarchinDataSource;
import com.bratera.app.tracker.domain.event.EventStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope recorded here is not applied by this class. Every get() call makes a fresh
 * repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KhabarchinEventValidatorRepository_Factory implements Factory<KhabarchinEventValidatorRepository> {
  private final Provider<KhabarchinDataSource> khabarchinDataSourceProvider;

  private final Provider<EventStore> eventStoreProvider;

  /**
   * Only stores the two providers and resolves neither, so building the factory never triggers
   * creation of a data source or store.
   */
  public KhabarchinEventValidatorRepository_Factory(
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<EventStore> eventStoreProvider) {
    this.khabarchinDataSourceProvider = khabarchinDataSourceProvider;
    this.eventStoreProvider = eventStoreProvider;
  }

  @Override
  public KhabarchinEventValidatorRepository get() {
    // The data source is resolved before the event store, following left-to-right argument
    // evaluation. If the first provider throws, the event store provider is never called.
    return newInstance(khabarchinDataSourceProvider.get(), eventStoreProvider.get());
  }

  public static KhabarchinEventValidatorRepository_Factory create(
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<EventStore> eventStoreProvider) {
    return new KhabarchinEventValidatorRepository_Factory(khabarchinDataSourceProvider, eventStoreProvider);
  }

  /**
   * Takes already-resolved dependencies and passes them in the repository constructor's order,
   * data source first, then event store.
   */
  public static KhabarchinEventValidatorRepository newInstance(
      KhabarchinDataSource khabarchinDataSource, EventStore eventStore) {
    return new KhabarchinEventValidatorRepository(khabarchinDataSource, eventStore);
  }
}
