/*
 * Supplies the Gson instance marked with the TrackerGson qualifier, which keeps it separate from
 * any other Gson binding. get() forwards to the static helper, which calls TrackerDIModule and
 * throws if the module returns null; no input providers are needed.
 */
package com.bratera.app.tracker.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bratera.app.tracker.di.TrackerGson")
@DaggerGenerated
public final class TrackerDIModule_ProvideTrackerGsonFactory implements Factory<Gson> {
  private final TrackerDIModule module;

  public TrackerDIModule_ProvideTrackerGsonFactory(TrackerDIModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideTrackerGson(module);
  }

  public static TrackerDIModule_ProvideTrackerGsonFactory create(TrackerDIModule module) {
    return new TrackerDIModule_ProvideTrackerGsonFactory(module);
  }

  public static Gson provideTrackerGson(TrackerDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackerGson());
  }
}
