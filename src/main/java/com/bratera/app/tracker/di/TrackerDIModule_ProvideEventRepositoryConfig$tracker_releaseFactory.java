/*
 * Supplies EventRepositoryConfig directly from TrackerDIModule with no other inputs. Both get()
 * and the static helper reach the module's method, which must return non-null or the helper
 * throws. The binding carries the reusable scope, yet this class keeps no instance, so every get()
 * asks the module for the config afresh.
 */
package com.bratera.app.tracker.di;

import com.bratera.app.khabarchin.data.EventRepositoryConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class TrackerDIModule_ProvideEventRepositoryConfig$tracker_releaseFactory implements Factory<EventRepositoryConfig> {
  private final TrackerDIModule module;

  public TrackerDIModule_ProvideEventRepositoryConfig$tracker_releaseFactory(
      TrackerDIModule module) {
    this.module = module;
  }

  @Override
  public EventRepositoryConfig get() {
    return provideEventRepositoryConfig$tracker_release(module);
  }

  public static TrackerDIModule_ProvideEventRepositoryConfig$tracker_releaseFactory create(
      TrackerDIModule module) {
    return new TrackerDIModule_ProvideEventRepositoryConfig$tracker_releaseFactory(module);
  }

  public static EventRepositoryConfig provideEventRepositoryConfig$tracker_release(
      TrackerDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventRepositoryConfig$tracker_release());
  }
}
