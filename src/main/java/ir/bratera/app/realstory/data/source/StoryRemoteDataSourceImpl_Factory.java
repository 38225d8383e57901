/*
 * Builds StoryRemoteDataSourceImpl instances for dependency injection. Each call to get takes a
 * StoryApiService from the provider and passes it to newInstance.
 */
package ir.bratera.app.realstory.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.realstory.data.remote.StoryApiService;

import javax.inject.Provider;

@DaggerGenerated
public final class StoryRemoteDataSourceImpl_Factory implements Factory<StoryRemoteDataSourceImpl> {
  /**
   * Source of the API service, asked for a value on every get call.
   */
  private final Provider<StoryApiService> apiServiceProvider;

  public StoryRemoteDataSourceImpl_Factory(Provider<StoryApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StoryRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static StoryRemoteDataSourceImpl_Factory create(
      Provider<StoryApiService> apiServiceProvider) {
    return new StoryRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * Builds the instance directly from a service the caller already has, without going through a
   * provider.
   */
  public static StoryRemoteDataSourceImpl newInstance(StoryApiService apiService) {
    return new StoryRemoteDataSourceImpl(apiService);
  }
}
