/*
 * Supplies ExploreApiV1Service the same way the v2 factory does. get fetches a Retrofit from the
 * stored provider and passes it, together with the stored ExploreDIModule, to the static provide
 * helper. That helper calls the module method and throws a NullPointerException if the method
 * returns null. The Reusable scope metadata allows Dagger to reuse a service it has created.
 */
package com.bratera.app.api.explore.di;

import com.bratera.app.api.explore.v1.service.ExploreApiV1Service;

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
public final class ExploreDIModule_ProvideExploreApiV1Service$api_explore_releaseFactory implements Factory<ExploreApiV1Service> {
  private final ExploreDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ExploreDIModule_ProvideExploreApiV1Service$api_explore_releaseFactory(
      ExploreDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExploreApiV1Service get() {
    return provideExploreApiV1Service$api_explore_release(module, retrofitProvider.get());
  }

  public static ExploreDIModule_ProvideExploreApiV1Service$api_explore_releaseFactory create(
      ExploreDIModule module, Provider<Retrofit> retrofitProvider) {
    return new ExploreDIModule_ProvideExploreApiV1Service$api_explore_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static form that needs no factory instance and takes the module and a Retrofit that is already
   * built.
   */
  public static ExploreApiV1Service provideExploreApiV1Service$api_explore_release(
      ExploreDIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideExploreApiV1Service$api_explore_release(retrofit));
  }
}
