/*
 * Dagger factory for ProfileRepositoryImpl. get asks the ProfileRemoteDataSource provider for a
 * data source on each call and passes it to newInstance, which always constructs a new repository.
 * create and newInstance are static entry points that skip holding a factory instance.
 */
package ir.bratera.app.profile.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.profile.data.source.ProfileRemoteDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<ProfileRemoteDataSource> dataSourceProvider;

  public ProfileRepositoryImpl_Factory(Provider<ProfileRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<ProfileRemoteDataSource> dataSourceProvider) {
    return new ProfileRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ProfileRepositoryImpl newInstance(ProfileRemoteDataSource dataSource) {
    return new ProfileRepositoryImpl(dataSource);
  }
}
