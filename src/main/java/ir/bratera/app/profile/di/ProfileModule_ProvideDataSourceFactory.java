/*
 * Binds the ProfileRemoteDataSource interface to its implementation. get takes a
 * ProfileRemoteDataSourceImpl from its provider and passes it through
 * ProfileModule.INSTANCE.provideDataSource, returning the result typed as the interface. Each call
 * asks the provider again, so whether callers share one instance depends on that provider.
 */
package ir.bratera.app.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.profile.data.source.ProfileRemoteDataSource;
import ir.bratera.app.profile.data.source.ProfileRemoteDataSourceImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileModule_ProvideDataSourceFactory implements Factory<ProfileRemoteDataSource> {
  private final Provider<ProfileRemoteDataSourceImpl> dataSourceProvider;

  public ProfileModule_ProvideDataSourceFactory(
      Provider<ProfileRemoteDataSourceImpl> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProfileRemoteDataSource get() {
    return provideDataSource(dataSourceProvider.get());
  }

  public static ProfileModule_ProvideDataSourceFactory create(
      Provider<ProfileRemoteDataSourceImpl> dataSourceProvider) {
    return new ProfileModule_ProvideDataSourceFactory(dataSourceProvider);
  }

  public static ProfileRemoteDataSource provideDataSource(ProfileRemoteDataSourceImpl dataSource) {
    // A null result from the module method raises an exception here instead of being handed to
    // dependents.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideDataSource(dataSource));
  }
}
