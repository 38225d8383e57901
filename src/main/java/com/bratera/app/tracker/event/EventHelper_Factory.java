/*
 * Creates EventHelper instances for Dagger from six providers: the Khabarchin data source,
 * AnalyticTools, the current-user manager, FeatureFlagHelper, a coroutine scope and EventStore.
 * The providers are kept but not called at construction, so creating the factory does not build
 * any dependency. On get(), each provider is asked once in declaration order, and the results go
 * to newInstance, which calls the EventHelper constructor. ABTestingHelper_Factory requests this
 * same EventHelper type.
 */
package com.bratera.app.tracker.event;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.khabarchin.source.KhabarchinDataSource;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.domain.tools.AnalyticTools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class EventHelper_Factory implements Factory<EventHelper> {
  private final Provider<KhabarchinDataSource> khabarchinDataSourceProvider;

  private final Provider<AnalyticTools> analyticToolsProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * EventStore_Factory in this package builds this type, and it in turn needs a FeatureFlagHelper
   * and SharedPreferences, so resolving this provider can also pull those in.
   */
  private final Provider<EventStore> eventStoreProvider;

  public EventHelper_Factory(Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<AnalyticTools> analyticToolsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<EventStore> eventStoreProvider) {
    this.khabarchinDataSourceProvider = khabarchinDataSourceProvider;
    this.analyticToolsProvider = analyticToolsProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.eventStoreProvider = eventStoreProvider;
  }

  @Override
  public EventHelper get() {
    // Each call builds a fresh EventHelper. If any provider throws, the exception propagates
    // before the constructor runs and no helper is built.
    return newInstance(khabarchinDataSourceProvider.get(), analyticToolsProvider.get(), currentUserManagerProvider.get(), featureFlagHelperProvider.get(), coroutineScopeProvider.get(), eventStoreProvider.get());
  }

  public static EventHelper_Factory create(
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<AnalyticTools> analyticToolsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<EventStore> eventStoreProvider) {
    return new EventHelper_Factory(khabarchinDataSourceProvider, analyticToolsProvider, currentUserManagerProvider, featureFlagHelperProvider, coroutineScopeProvider, eventStoreProvider);
  }

  /**
   * Static path for callers that already have all six dependencies; the parameter order follows
   * the EventHelper constructor.
   */
  public static EventHelper newInstance(KhabarchinDataSource khabarchinDataSource,
      AnalyticTools analyticTools, CurrentUserManager currentUserManager,
      FeatureFlagHelper featureFlagHelper, CoroutineScope coroutineScope, EventStore eventStore) {
    return new EventHelper(khabarchinDataSource, analyticTools, currentUserManager, featureFlagHelper, coroutineScope, eventStore);
  }
}
