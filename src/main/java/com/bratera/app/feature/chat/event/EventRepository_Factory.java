/*
 * Builds EventRepository objects for Dagger. It pulls an EventHelper from the stored provider and
 * passes it to the constructor, and it keeps no instance, so each get() call yields a new
 * repository.
 */
package com.bratera.app.feature.chat.event;

import com.bratera.app.tracker.common.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventRepository_Factory implements Factory<EventRepository> {
  // Resolved only when get() runs, not when the factory is built, so a provider that fails
  // surfaces at the first lookup.
  private final Provider<EventHelper> eventHelperProvider;

  public EventRepository_Factory(Provider<EventHelper> eventHelperProvider) {
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public EventRepository get() {
    return newInstance(eventHelperProvider.get());
  }

  public static EventRepository_Factory create(Provider<EventHelper> eventHelperProvider) {
    return new EventRepository_Factory(eventHelperProvider);
  }

  public static EventRepository newInstance(EventHelper eventHelper) {
    return new EventRepository(eventHelper);
  }
}
