/*
 * Produces the EventDatabase from an application Context and EventConverters through
 * TrackerDIModule. Both inputs are held as providers and resolved only inside get(): context
 * first, converters second, since Java evaluates arguments left to right. The static helper calls
 * the module and throws if it returns null. Nothing is cached here, so repeated get() calls invoke
 * the module again, and reuse of one database depends on whatever holds and wraps this factory.
 */
package com.bratera.app.tracker.di;

import android.content.Context;

import com.bratera.app.khabarchin.data.datasource.local.EventConverters;
import com.bratera.app.khabarchin.data.datasource.local.EventDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TrackerDIModule_ProvideEventDatabase$tracker_releaseFactory implements Factory<EventDatabase> {
  private final TrackerDIModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<EventConverters> eventConvertersProvider;

  public TrackerDIModule_ProvideEventDatabase$tracker_releaseFactory(TrackerDIModule module,
      Provider<Context> appContextProvider, Provider<EventConverters> eventConvertersProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.eventConvertersProvider = eventConvertersProvider;
  }

  @Override
  public EventDatabase get() {
    return provideEventDatabase$tracker_release(module, appContextProvider.get(), eventConvertersProvider.get());
  }

  public static TrackerDIModule_ProvideEventDatabase$tracker_releaseFactory create(
      TrackerDIModule module, Provider<Context> appContextProvider,
      Provider<EventConverters> eventConvertersProvider) {
    return new TrackerDIModule_ProvideEventDatabase$tracker_releaseFactory(module, appContextProvider, eventConvertersProvider);
  }

  /**
   * Helper that takes already-resolved inputs; the module's result must be non-null or the null
   * check throws.
   */
  public static EventDatabase provideEventDatabase$tracker_release(TrackerDIModule instance,
      Context appContext, EventConverters eventConverters) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventDatabase$tracker_release(appContext, eventConverters));
  }
}
