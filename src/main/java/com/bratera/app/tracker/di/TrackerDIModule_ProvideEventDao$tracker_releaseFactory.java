/*
 * Builds the EventDao binding by asking TrackerDIModule to derive it from an EventDatabase. get()
 * first resolves the database through its provider, then passes it with the module to the static
 * helper, which null-checks the module's answer. The database is fetched on each get() call rather
 * than at construction, so creating this factory does not build the database.
 */
package com.bratera.app.tracker.di;

import com.bratera.app.khabarchin.data.datasource.local.EventDatabase;
import com.bratera.app.khabarchin.data.datasource.local.dao.EventDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackerDIModule_ProvideEventDao$tracker_releaseFactory implements Factory<EventDao> {
  private final TrackerDIModule module;

  private final Provider<EventDatabase> eventDatabaseProvider;

  public TrackerDIModule_ProvideEventDao$tracker_releaseFactory(TrackerDIModule module,
      Provider<EventDatabase> eventDatabaseProvider) {
    this.module = module;
    this.eventDatabaseProvider = eventDatabaseProvider;
  }

  @Override
  public EventDao get() {
    return provideEventDao$tracker_release(module, eventDatabaseProvider.get());
  }

  public static TrackerDIModule_ProvideEventDao$tracker_releaseFactory create(
      TrackerDIModule module, Provider<EventDatabase> eventDatabaseProvider) {
    return new TrackerDIModule_ProvideEventDao$tracker_releaseFactory(module, eventDatabaseProvider);
  }

  /**
   * Callers that already hold an EventDatabase can use this helper directly; a null from the
   * module still ends in an exception.
   */
  public static EventDao provideEventDao$tracker_release(TrackerDIModule instance,
      EventDatabase eventDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventDao$tracker_release(eventDatabase));
  }
}
