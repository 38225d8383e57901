/*
 * Supplies DiscoverySimilarRemoteDataSourceImpl objects wired to a DiscoverySimilarApiService;
 * get() resolves the service through the provider and hands it to newInstance.
 */
package ir.bratera.app.discoverysimilar.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.discoverysimilar.data.remote.DiscoverySimilarApiService;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoverySimilarRemoteDataSourceImpl_Factory implements Factory<DiscoverySimilarRemoteDataSourceImpl> {
  private final Provider<DiscoverySimilarApiService> apiServiceProvider;

  public DiscoverySimilarRemoteDataSourceImpl_Factory(
      Provider<DiscoverySimilarApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DiscoverySimilarRemoteDataSourceImpl get() {
    // The service is fetched at call time, not when the factory is constructed, so the provider is
    // not touched until a datasource is first requested.
    return newInstance(apiServiceProvider.get());
  }

  public static DiscoverySimilarRemoteDataSourceImpl_Factory create(
      Provider<DiscoverySimilarApiService> apiServiceProvider) {
    return new DiscoverySimilarRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * Direct construction from an already resolved service.
   */
  public static DiscoverySimilarRemoteDataSourceImpl newInstance(
      DiscoverySimilarApiService apiService) {
    return new DiscoverySimilarRemoteDataSourceImpl(apiService);
  }
}
