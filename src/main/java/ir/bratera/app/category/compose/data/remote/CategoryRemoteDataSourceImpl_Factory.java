/*
 * Creates CategoryRemoteDataSourceImpl objects: get() asks the stored provider for a
 * CategoryRemoteApiService and passes it to newInstance, which calls the constructor. create()
 * wraps a provider in a new factory, and newInstance serves callers that already hold an API
 * service.
 */
package ir.bratera.app.category.compose.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryRemoteDataSourceImpl_Factory implements Factory<CategoryRemoteDataSourceImpl> {
  /**
   * Queried on each get() call, so the service is resolved only when a data source is requested.
   */
  private final Provider<CategoryRemoteApiService> apiServiceProvider;

  public CategoryRemoteDataSourceImpl_Factory(
      Provider<CategoryRemoteApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CategoryRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CategoryRemoteDataSourceImpl_Factory create(
      Provider<CategoryRemoteApiService> apiServiceProvider) {
    return new CategoryRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static CategoryRemoteDataSourceImpl newInstance(CategoryRemoteApiService apiService) {
    return new CategoryRemoteDataSourceImpl(apiService);
  }
}
