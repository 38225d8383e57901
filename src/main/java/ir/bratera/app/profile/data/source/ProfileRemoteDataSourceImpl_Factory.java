/*
 * Dagger factory for ProfileRemoteDataSourceImpl. get asks the ProfileApiService provider for a
 * service on each call and passes it to newInstance, which always constructs a new data source.
 * create wraps a provider in a factory, and newInstance builds directly from a ready service.
 */
package ir.bratera.app.profile.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.profile.data.remote.ProfileApiService;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileRemoteDataSourceImpl_Factory implements Factory<ProfileRemoteDataSourceImpl> {
  private final Provider<ProfileApiService> apiServiceProvider;

  public ProfileRemoteDataSourceImpl_Factory(Provider<ProfileApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ProfileRemoteDataSourceImpl_Factory create(
      Provider<ProfileApiService> apiServiceProvider) {
    return new ProfileRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static ProfileRemoteDataSourceImpl newInstance(ProfileApiService apiService) {
    return new ProfileRemoteDataSourceImpl(apiService);
  }
}
