/*
 * Exposes an ExploreApiDataSourceImpl under the ExploreApiDataSource interface. get obtains the
 * implementation from its provider and passes it to the ExploreDIModule method, whose result
 * becomes the binding. The Reusable scope metadata permits Dagger to hand out an instance it made
 * before instead of calling get again. A null returned by the module method causes a
 * NullPointerException rather than an empty binding.
 */
package com.bratera.app.api.explore.di;

import com.bratera.app.api.explore.source.ExploreApiDataSource;
import com.bratera.app.api.explore.source.ExploreApiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class ExploreDIModule_ProvideExploreApiDataSource$api_explore_releaseFactory implements Factory<ExploreApiDataSource> {
  /**
   * Module instance whose provide method maps the implementation to the interface; it is held so
   * that get can pass it to the static helper.
   */
  private final ExploreDIModule module;

  private final Provider<ExploreApiDataSourceImpl> exploreApiDataSourceImplProvider;

  public ExploreDIModule_ProvideExploreApiDataSource$api_explore_releaseFactory(
      ExploreDIModule module,
      Provider<ExploreApiDataSourceImpl> exploreApiDataSourceImplProvider) {
    this.module = module;
    this.exploreApiDataSourceImplProvider = exploreApiDataSourceImplProvider;
  }

  @Override
  public ExploreApiDataSource get() {
    return provideExploreApiDataSource$api_explore_release(module, exploreApiDataSourceImplProvider.get());
  }

  public static ExploreDIModule_ProvideExploreApiDataSource$api_explore_releaseFactory create(
      ExploreDIModule module,
      Provider<ExploreApiDataSourceImpl> exploreApiDataSourceImplProvider) {
    return new ExploreDIModule_ProvideExploreApiDataSource$api_explore_releaseFactory(module, exploreApiDataSourceImplProvider);
  }

  public static ExploreApiDataSource provideExploreApiDataSource$api_explore_release(
      ExploreDIModule instance, ExploreApiDataSourceImpl exploreApiDataSourceImpl) {
    // The null check covers only the module's return value; the implementation argument itself is
    // not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideExploreApiDataSource$api_explore_release(exploreApiDataSourceImpl));
  }
}
