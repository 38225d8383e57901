/*
 * Builds RatePreferences instances for Dagger: get() takes a SharedDataManager from the stored
 * provider on each call and passes it to newInstance, while create wraps a provider in a new
 * factory.
 */
package com.bratera.app.feature.rate.store;

import com.bratera.app.util.shareddata.SharedDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatePreferences_Factory implements Factory<RatePreferences> {
  private final Provider<SharedDataManager> sharedDataManagerProvider;

  public RatePreferences_Factory(Provider<SharedDataManager> sharedDataManagerProvider) {
    this.sharedDataManagerProvider = sharedDataManagerProvider;
  }

  @Override
  public RatePreferences get() {
    // The provider is asked again on every get(), so whether two RatePreferences share one
    // SharedDataManager depends on that provider's binding.
    return newInstance(sharedDataManagerProvider.get());
  }

  public static RatePreferences_Factory create(
      Provider<SharedDataManager> sharedDataManagerProvider) {
    return new RatePreferences_Factory(sharedDataManagerProvider);
  }

  public static RatePreferences newInstance(SharedDataManager sharedDataManager) {
    return new RatePreferences(sharedDataManager);
  }
}
