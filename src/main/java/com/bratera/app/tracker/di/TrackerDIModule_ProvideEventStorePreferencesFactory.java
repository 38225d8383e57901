/*
 * Supplies the SharedPreferences used for the event store, obtained from TrackerDIModule given a
 * Context. get() resolves the context through its provider on each call and passes it on, and the
 * static helper throws if the module returns null.
 */
package com.bratera.app.tracker.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "com.bratera.app.tracker.di.EventStoreSharedPrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class TrackerDIModule_ProvideEventStorePreferencesFactory implements Factory<SharedPreferences> {
  private final TrackerDIModule module;

  private final Provider<Context> contextProvider;

  public TrackerDIModule_ProvideEventStorePreferencesFactory(TrackerDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideEventStorePreferences(module, contextProvider.get());
  }

  public static TrackerDIModule_ProvideEventStorePreferencesFactory create(TrackerDIModule module,
      Provider<Context> contextProvider) {
    return new TrackerDIModule_ProvideEventStorePreferencesFactory(module, contextProvider);
  }

  // Can be called directly with a Context already in hand; the same null check applies.
  public static SharedPreferences provideEventStorePreferences(TrackerDIModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventStorePreferences(context));
  }
}
