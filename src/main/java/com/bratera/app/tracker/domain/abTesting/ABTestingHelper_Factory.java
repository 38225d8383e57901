/*
 * Builds ABTestingHelper objects for Dagger from five dependency providers. The component gets a
 * factory through create or the constructor, which keeps the providers in final fields. Each get
 * call resolves every provider once and hands the results to newInstance, which calls the
 * ABTestingHelper constructor. The factory holds no other state and caches nothing, so each get
 * call returns a new helper.
 */
package com.bratera.app.tracker.domain.abTesting;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.event.EventHelper;
import com.bratera.app.tracker.domain.tools.AnalyticTools;
import com.bratera.app.tracker.domain.tools.GrowthBookSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata marks the binding as unscoped, so no helper is reused here. The qualifier
 * entry records that one constructor parameter is injected under the DefaultDispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.bratera.app.common.DefaultDispatcher")
@DaggerGenerated
public final class ABTestingHelper_Factory implements Factory<ABTestingHelper> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<AnalyticTools> analyticToolsProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<GrowthBookSdk> growthBookSDKProvider;

  public ABTestingHelper_Factory(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AnalyticTools> analyticToolsProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<GrowthBookSdk> growthBookSDKProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.analyticToolsProvider = analyticToolsProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.growthBookSDKProvider = growthBookSDKProvider;
  }

  @Override
  public ABTestingHelper get() {
    // Providers are called left to right in constructor parameter order. If one throws, no helper
    // is made and the values already fetched are dropped.
    return newInstance(currentUserManagerProvider.get(), eventHelperProvider.get(), analyticToolsProvider.get(), defaultDispatcherProvider.get(), growthBookSDKProvider.get());
  }

  public static ABTestingHelper_Factory create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AnalyticTools> analyticToolsProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<GrowthBookSdk> growthBookSDKProvider) {
    return new ABTestingHelper_Factory(currentUserManagerProvider, eventHelperProvider, analyticToolsProvider, defaultDispatcherProvider, growthBookSDKProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a helper without providers. The argument
   * order must follow the ABTestingHelper constructor.
   */
  public static ABTestingHelper newInstance(CurrentUserManager currentUserManager,
      EventHelper eventHelper, AnalyticTools analyticTools,
      CoroutineDispatcher defaultDispatcher, GrowthBookSdk growthBookSDK) {
    return new ABTestingHelper(currentUserManager, eventHelper, analyticTools, defaultDispatcher, growthBookSDK);
  }
}
