/*
 * Builds ABTestingHelper objects for Dagger from five providers: the current-user manager,
 * EventHelper, AnalyticTools, a coroutine scope and GrowthBookSdk. The constructor only stores the
 * providers, and no dependency is resolved until get() runs. get() then takes one value from each
 * provider and hands them to newInstance, which calls the constructor. The component obtains the
 * factory through create, and newInstance lets callers that already hold all five dependencies
 * build the helper without providers.
 */
package com.bratera.app.tracker.abTesting;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.event.EventHelper;
import com.bratera.app.tracker.tools.AnalyticTools;
import com.bratera.app.tracker.domain.tools.GrowthBookSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class ABTestingHelper_Factory implements Factory<ABTestingHelper> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<AnalyticTools> analyticToolsProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GrowthBookSdk> growthBookSDKProvider;

  public ABTestingHelper_Factory(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AnalyticTools> analyticToolsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GrowthBookSdk> growthBookSDKProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.analyticToolsProvider = analyticToolsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.growthBookSDKProvider = growthBookSDKProvider;
  }

  @Override
  public ABTestingHelper get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. Each
    // call returns a new ABTestingHelper unless the component scopes the binding.
    return newInstance(currentUserManagerProvider.get(), eventHelperProvider.get(), analyticToolsProvider.get(), coroutineScopeProvider.get(), growthBookSDKProvider.get());
  }

  public static ABTestingHelper_Factory create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AnalyticTools> analyticToolsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GrowthBookSdk> growthBookSDKProvider) {
    return new ABTestingHelper_Factory(currentUserManagerProvider, eventHelperProvider, analyticToolsProvider, coroutineScopeProvider, growthBookSDKProvider);
  }

  /**
   * The parameter order mirrors the ABTestingHelper constructor, and both get() and outside
   * callers depend on this signature.
   */
  public static ABTestingHelper newInstance(CurrentUserManager currentUserManager,
      EventHelper eventHelper, AnalyticTools analyticTools, CoroutineScope coroutineScope,
      GrowthBookSdk growthBookSDK) {
    return new ABTestingHelper(currentUserManager, eventHelper, analyticTools, coroutineScope, growthBookSDK);
  }
}
