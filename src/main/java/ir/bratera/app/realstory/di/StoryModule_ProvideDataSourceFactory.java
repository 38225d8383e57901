/*
 * Supplies the StoryRemoteDatasource binding for dependency injection. get takes a
 * StoryRemoteDataSourceImpl from the provider and passes it to the provideDataSource method of
 * StoryModule.INSTANCE, which returns it under the StoryRemoteDatasource type.
 */
package ir.bratera.app.realstory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.realstory.data.source.StoryRemoteDataSourceImpl;
import ir.bratera.app.realstory.data.source.StoryRemoteDatasource;

import javax.inject.Provider;

@DaggerGenerated
public final class StoryModule_ProvideDataSourceFactory implements Factory<StoryRemoteDatasource> {
  /**
   * Provider of the implementation object. It is asked for a value each time get runs.
   */
  private final Provider<StoryRemoteDataSourceImpl> apiHelperProvider;

  public StoryModule_ProvideDataSourceFactory(
      Provider<StoryRemoteDataSourceImpl> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public StoryRemoteDatasource get() {
    // Whether callers share one data source depends on what apiHelperProvider returns, because
    // nothing is cached here.
    return provideDataSource(apiHelperProvider.get());
  }

  public static StoryModule_ProvideDataSourceFactory create(
      Provider<StoryRemoteDataSourceImpl> apiHelperProvider) {
    return new StoryModule_ProvideDataSourceFactory(apiHelperProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException from checkNotNullFromProvides
   * instead of a null StoryRemoteDatasource.
   */
  public static StoryRemoteDatasource provideDataSource(StoryRemoteDataSourceImpl apiHelper) {
    return Preconditions.checkNotNullFromProvides(StoryModule.INSTANCE.provideDataSource(apiHelper));
  }
}
