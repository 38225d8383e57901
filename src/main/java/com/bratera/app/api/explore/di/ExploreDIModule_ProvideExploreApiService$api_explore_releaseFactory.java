/*
 * Supplies ExploreApiV2Service by handing a Retrofit from the stored provider to ExploreDIModule,
 * which returns the service. The Reusable scope metadata lets Dagger keep and reuse a service it
 * has created, while get itself goes through the module on every call. The static provide helper
 * rejects a null from the module with a NullPointerException.
 */
package com.bratera.app.api.explore.di;

import com.bratera.app.api.explore.v2.service.ExploreApiV2Service;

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
public final class ExploreDIModule_ProvideExploreApiService$api_explore_releaseFactory implements Factory<ExploreApiV2Service> {
  private final ExploreDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ExploreDIModule_ProvideExploreApiService$api_explore_releaseFactory(
      ExploreDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExploreApiV2Service get() {
    // Retrofit is resolved only here, when get is called, and not when the factory is built.
    return provideExploreApiService$api_explore_release(module, retrofitProvider.get());
  }

  public static ExploreDIModule_ProvideExploreApiService$api_explore_releaseFactory create(
      ExploreDIModule module, Provider<Retrofit> retrofitProvider) {
    return new ExploreDIModule_ProvideExploreApiService$api_explore_releaseFactory(module, retrofitProvider);
  }

  public static ExploreApiV2Service provideExploreApiService$api_explore_release(
      ExploreDIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideExploreApiService$api_explore_release(retrofit));
  }
}
