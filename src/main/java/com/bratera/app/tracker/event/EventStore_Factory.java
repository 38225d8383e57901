/*
 * Supplies EventStore instances to Dagger by combining a FeatureFlagHelper and a
 * SharedPreferences, each taken from its provider when get() runs.
 */
package com.bratera.app.tracker.event;

import android.content.SharedPreferences;

import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventStore_Factory implements Factory<EventStore> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public EventStore_Factory(Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EventStore get() {
    // Both providers are queried on every call, the feature-flag helper first and then the
    // preferences, and a new EventStore is returned each time.
    return newInstance(featureFlagHelperProvider.get(), prefsProvider.get());
  }

  public static EventStore_Factory create(Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new EventStore_Factory(featureFlagHelperProvider, prefsProvider);
  }

  /**
   * Lets code that already holds both values build an EventStore without providers. The argument
   * order follows the constructor.
   */
  public static EventStore newInstance(FeatureFlagHelper featureFlagHelper,
      SharedPreferences prefs) {
    return new EventStore(featureFlagHelper, prefs);
  }
}
