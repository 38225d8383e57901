/*
 * Builds EventManger objects for Dagger from an EventHelper and the CoroutineDispatcher bound
 * under the DefaultDispatcher qualifier. The two providers are stored at construction. Each get()
 * pulls one value from each provider and passes them to newInstance, which calls the constructor,
 * so every call yields a new EventManger.
 */
package com.bratera.app.feature.registration.event;

import com.bratera.app.tracker.event.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.bratera.app.common.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventManger_Factory implements Factory<EventManger> {
  // This provider is queried again on every get(), and this class keeps no copy of what it
  // returns.
  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public EventManger_Factory(Provider<EventHelper> eventHelperProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.eventHelperProvider = eventHelperProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public EventManger get() {
    // Java evaluates arguments left to right, so the helper is fetched before the dispatcher; if
    // either provider throws, no EventManger is built.
    return newInstance(eventHelperProvider.get(), defaultDispatcherProvider.get());
  }

  public static EventManger_Factory create(Provider<EventHelper> eventHelperProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new EventManger_Factory(eventHelperProvider, defaultDispatcherProvider);
  }

  public static EventManger newInstance(EventHelper eventHelper,
      CoroutineDispatcher defaultDispatcher) {
    return new EventManger(eventHelper, defaultDispatcher);
  }
}
