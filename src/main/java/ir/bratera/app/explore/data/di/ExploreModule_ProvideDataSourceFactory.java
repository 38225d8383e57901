/*
 * Adapts ExploreModule.provideDataSource to Dagger's Factory interface. get() takes an
 * ExploreRemoteDataSourceImp from its provider and passes it to the module method on
 * ExploreModule.INSTANCE, which returns it typed as the ExploreRemoteDataSource interface.
 */
package ir.bratera.app.explore.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.explore.data.source.ExploreRemoteDataSource;
import ir.bratera.app.explore.data.source.ExploreRemoteDataSourceImp;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreModule_ProvideDataSourceFactory implements Factory<ExploreRemoteDataSource> {
  private final Provider<ExploreRemoteDataSourceImp> apiHelperProvider;

  public ExploreModule_ProvideDataSourceFactory(
      Provider<ExploreRemoteDataSourceImp> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ExploreRemoteDataSource get() {
    // Asks the provider on every call, so whether dependents share one data source depends on how
    // the implementation is bound.
    return provideDataSource(apiHelperProvider.get());
  }

  public static ExploreModule_ProvideDataSourceFactory create(
      Provider<ExploreRemoteDataSourceImp> apiHelperProvider) {
    return new ExploreModule_ProvideDataSourceFactory(apiHelperProvider);
  }

  public static ExploreRemoteDataSource provideDataSource(
      ExploreRemoteDataSourceImp apiHelper) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // dependents.
    return Preconditions.checkNotNullFromProvides(ExploreModule.INSTANCE.provideDataSource(apiHelper));
  }
}
