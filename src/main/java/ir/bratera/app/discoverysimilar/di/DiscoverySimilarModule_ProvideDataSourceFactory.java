/*
 * Exposes DiscoverySimilarRemoteDataSourceImpl under the DiscoverySimilarRemoteDatasource type:
 * get() obtains the implementation from its provider and passes it through the module's
 * provideDataSource method, returning that method's result.
 */
package ir.bratera.app.discoverysimilar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.discoverysimilar.data.source.DiscoverySimilarRemoteDataSourceImpl;
import ir.bratera.app.discoverysimilar.data.source.DiscoverySimilarRemoteDatasource;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoverySimilarModule_ProvideDataSourceFactory implements Factory<DiscoverySimilarRemoteDatasource> {
  /**
   * Despite its name, this provider yields the datasource implementation, which the module method
   * returns as the interface type.
   */
  private final Provider<DiscoverySimilarRemoteDataSourceImpl> apiHelperProvider;

  public DiscoverySimilarModule_ProvideDataSourceFactory(
      Provider<DiscoverySimilarRemoteDataSourceImpl> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public DiscoverySimilarRemoteDatasource get() {
    return provideDataSource(apiHelperProvider.get());
  }

  public static DiscoverySimilarModule_ProvideDataSourceFactory create(
      Provider<DiscoverySimilarRemoteDataSourceImpl> apiHelperProvider) {
    return new DiscoverySimilarModule_ProvideDataSourceFactory(apiHelperProvider);
  }

  public static DiscoverySimilarRemoteDatasource provideDataSource(
      DiscoverySimilarRemoteDataSourceImpl apiHelper) {
    // A null return from the module method raises an exception here, so dependents of the
    // interface never receive null.
    return Preconditions.checkNotNullFromProvides(DiscoverySimilarModule.INSTANCE.provideDataSource(apiHelper));
  }
}
