/*
 * Supplies EventHelper for Dagger from seven dependency providers. get pulls one value from each
 * provider, in the order the EventHelper constructor declares them, and forwards them to
 * newInstance. create and the constructor only store the providers. The metadata marks the binding
 * as Singleton, but this class caches nothing itself, so single-instance behaviour depends on what
 * wraps this factory.
 */
package com.bratera.app.tracker.domain.event;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.khabarchin.source.KhabarchinDataSource;
import com.bratera.app.network.auth.AuthTokenStore;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.domain.tools.AnalyticTools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded as metadata, and a bare call to get on this factory still
 * builds a new EventHelper every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventHelper_Factory implements Factory<EventHelper> {
  private final Provider<KhabarchinDataSource> khabarchinDataSourceProvider;

  private final Provider<AnalyticTools> analyticToolsProvider;

  /**
   * FeatureFlagHelper reaches EventHelper directly through this provider and also inside
   * EventStore, whose factory takes its own FeatureFlagHelper provider. While that binding stays
   * unscoped, these can be two separately built instances.
   */
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<EventStore> eventStoreProvider;

  private final Provider<EventValidator> eventValidatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public EventHelper_Factory(Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<AnalyticTools> analyticToolsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<EventStore> eventStoreProvider,
      Provider<EventValidator> eventValidatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    this.khabarchinDataSourceProvider = khabarchinDataSourceProvider;
    this.analyticToolsProvider = analyticToolsProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.eventValidatorProvider = eventValidatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  @Override
  public EventHelper get() {
    // The seven provider calls run left to right. Any exception leaves get before an EventHelper
    // exists, and no resolved value is null-checked here.
    return newInstance(khabarchinDataSourceProvider.get(), analyticToolsProvider.get(), featureFlagHelperProvider.get(), eventStoreProvider.get(), eventValidatorProvider.get(), currentUserManagerProvider.get(), authTokenStoreProvider.get());
  }

  public static EventHelper_Factory create(
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<AnalyticTools> analyticToolsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<EventStore> eventStoreProvider,
      Provider<EventValidator> eventValidatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    return new EventHelper_Factory(khabarchinDataSourceProvider, analyticToolsProvider, featureFlagHelperProvider, eventStoreProvider, eventValidatorProvider, currentUserManagerProvider, authTokenStoreProvider);
  }

  /**
   * Constructs an EventHelper directly from resolved dependencies. Its parameter order has to
   * match EventHelper's constructor and is mirrored by get and create.
   */
  public static EventHelper newInstance(KhabarchinDataSource khabarchinDataSource,
      AnalyticTools analyticTools, FeatureFlagHelper featureFlagHelper, EventStore eventStore,
      EventValidator eventValidator, CurrentUserManager currentUserManager,
      AuthTokenStore authTokenStore) {
    return new EventHelper(khabarchinDataSource, analyticTools, featureFlagHelper, eventStore, eventValidator, currentUserManager, authTokenStore);
  }
}
