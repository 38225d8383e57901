/*
 * Produces the LiveApiV1Service binding by asking LiveDIModule to build it from a Retrofit
 * instance, which is fetched on each get(). The static provide method can be called directly
 * without a factory object, and like get() it rejects a null result from the module.
 */
package com.bratera.app.api.live.di;

import com.bratera.app.api.live.v1.LiveApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveDIModule_ProvideLiveApiV1Service$api_live_releaseFactory implements Factory<LiveApiV1Service> {
  private final LiveDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LiveDIModule_ProvideLiveApiV1Service$api_live_releaseFactory(LiveDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveApiV1Service get() {
    // The Retrofit provider is queried on every call, so whether calls share one client depends on
    // how that provider is scoped.
    return provideLiveApiV1Service$api_live_release(module, retrofitProvider.get());
  }

  public static LiveDIModule_ProvideLiveApiV1Service$api_live_releaseFactory create(
      LiveDIModule module, Provider<Retrofit> retrofitProvider) {
    return new LiveDIModule_ProvideLiveApiV1Service$api_live_releaseFactory(module, retrofitProvider);
  }

  public static LiveApiV1Service provideLiveApiV1Service$api_live_release(LiveDIModule instance,
      Retrofit retrofit) {
    // This throws when the module returns null, the same check the data source binding applies.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveApiV1Service$api_live_release(retrofit));
  }
}
