/*
 * Builds ExploreRemoteDataSourceImp for Dagger by taking an ExploreRetrofitService from its
 * provider on each get() call and passing it to the constructor. create() only wraps the provider,
 * and newInstance() does the construction and can be used without a provider.
 */
package ir.bratera.app.explore.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.explore.data.remote.ExploreRetrofitService;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreRemoteDataSourceImp_Factory implements Factory<ExploreRemoteDataSourceImp> {
  private final Provider<ExploreRetrofitService> exploreRetrofitServiceProvider;

  public ExploreRemoteDataSourceImp_Factory(
      Provider<ExploreRetrofitService> exploreRetrofitServiceProvider) {
    this.exploreRetrofitServiceProvider = exploreRetrofitServiceProvider;
  }

  @Override
  public ExploreRemoteDataSourceImp get() {
    // Each call constructs a new data source and asks the provider again for the service.
    return newInstance(exploreRetrofitServiceProvider.get());
  }

  public static ExploreRemoteDataSourceImp_Factory create(
      Provider<ExploreRetrofitService> exploreRetrofitServiceProvider) {
    return new ExploreRemoteDataSourceImp_Factory(exploreRetrofitServiceProvider);
  }

  public static ExploreRemoteDataSourceImp newInstance(
      ExploreRetrofitService exploreRetrofitService) {
    return new ExploreRemoteDataSourceImp(exploreRetrofitService);
  }
}
