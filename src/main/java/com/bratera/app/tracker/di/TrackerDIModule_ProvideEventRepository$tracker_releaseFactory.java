/*
 * Exposes EventRepositoryImpl under the EventRepository interface type by passing the
 * implementation, obtained from its provider on each get(), to TrackerDIModule. The static helper
 * null-checks the module's answer, so code that depends on the interface receives the module's
 * chosen object or an exception.
 */
package com.bratera.app.tracker.di;

import com.bratera.app.khabarchin.data.EventRepositoryImpl;
import com.bratera.app.khabarchin.domain.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope, unlike the singleton scope on several sibling factories, allows an instance to
 * be shared where convenient without promising there is only one.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class TrackerDIModule_ProvideEventRepository$tracker_releaseFactory implements Factory<EventRepository> {
  private final TrackerDIModule module;

  private final Provider<EventRepositoryImpl> eventRepositoryImplProvider;

  public TrackerDIModule_ProvideEventRepository$tracker_releaseFactory(TrackerDIModule module,
      Provider<EventRepositoryImpl> eventRepositoryImplProvider) {
    this.module = module;
    this.eventRepositoryImplProvider = eventRepositoryImplProvider;
  }

  @Override
  public EventRepository get() {
    // The implementation is resolved first, so any failure while building it surfaces here before
    // the module method runs.
    return provideEventRepository$tracker_release(module, eventRepositoryImplProvider.get());
  }

  public static TrackerDIModule_ProvideEventRepository$tracker_releaseFactory create(
      TrackerDIModule module, Provider<EventRepositoryImpl> eventRepositoryImplProvider) {
    return new TrackerDIModule_ProvideEventRepository$tracker_releaseFactory(module, eventRepositoryImplProvider);
  }

  public static EventRepository provideEventRepository$tracker_release(TrackerDIModule instance,
      EventRepositoryImpl eventRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventRepository$tracker_release(eventRepositoryImpl));
  }
}
