/*
 * Supplies DiscoverySimilarRepositoryImpl objects: get() takes a DiscoverySimilarRemoteDatasource
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package ir.bratera.app.discoverysimilar.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.discoverysimilar.data.source.DiscoverySimilarRemoteDatasource;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoverySimilarRepositoryImpl_Factory implements Factory<DiscoverySimilarRepositoryImpl> {
  private final Provider<DiscoverySimilarRemoteDatasource> datasourceProvider;

  public DiscoverySimilarRepositoryImpl_Factory(
      Provider<DiscoverySimilarRemoteDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public DiscoverySimilarRepositoryImpl get() {
    // A fresh repository is constructed on each call; the datasource is whatever the provider
    // yields at that moment, so any sharing comes from the provider's scope.
    return newInstance(datasourceProvider.get());
  }

  public static DiscoverySimilarRepositoryImpl_Factory create(
      Provider<DiscoverySimilarRemoteDatasource> datasourceProvider) {
    return new DiscoverySimilarRepositoryImpl_Factory(datasourceProvider);
  }

  /**
   * Builds the repository from a datasource the caller already holds, bypassing the provider.
   */
  public static DiscoverySimilarRepositoryImpl newInstance(
      DiscoverySimilarRemoteDatasource datasource) {
    return new DiscoverySimilarRepositoryImpl(datasource);
  }
}
