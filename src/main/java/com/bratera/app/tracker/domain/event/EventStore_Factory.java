/*
 * Produces the EventStore from a FeatureFlagHelper, a Gson instance and a SharedPreferences
 * object. get resolves each provider and passes the results to newInstance, which calls the
 * EventStore constructor.
 */
package com.bratera.app.tracker.domain.event;

import android.content.SharedPreferences;

import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Two qualifiers are recorded for the constructor's parameters, so the providers wired for those
 * parameters must be the qualified bindings, not unqualified ones. Singleton scope is metadata
 * only, and get does not enforce it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.bratera.app.tracker.di.TrackerGson",
    "com.bratera.app.tracker.di.EventStoreSharedPrefs"
})
@DaggerGenerated
public final class EventStore_Factory implements Factory<EventStore> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public EventStore_Factory(Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> prefsProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EventStore get() {
    // Provider order is feature flags, then Gson, then preferences, matching the EventStore
    // constructor.
    return newInstance(featureFlagHelperProvider.get(), gsonProvider.get(), prefsProvider.get());
  }

  public static EventStore_Factory create(Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> prefsProvider) {
    return new EventStore_Factory(featureFlagHelperProvider, gsonProvider, prefsProvider);
  }

  public static EventStore newInstance(FeatureFlagHelper featureFlagHelper, Gson gson,
      SharedPreferences prefs) {
    return new EventStore(featureFlagHelper, gson, prefs);
  }
}
