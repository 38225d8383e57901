/*
 * Exposes a CategoryRemoteDataSourceImpl as the CategoryRemoteDatasource interface: get() obtains
 * the implementation from the stored provider and routes it through
 * CategoryModule.INSTANCE.provideDataSource. Since CategoryRemoteDataSourceImpl's constructor
 * takes a CategoryRemoteApiService, resolving this binding also needs an API service to be
 * available.
 */
package ir.bratera.app.category.compose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.category.compose.data.remote.CategoryRemoteDataSourceImpl;
import ir.bratera.app.category.compose.data.source.CategoryRemoteDatasource;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryModule_ProvideDataSourceFactory implements Factory<CategoryRemoteDatasource> {
  private final Provider<CategoryRemoteDataSourceImpl> categoryRemoteProvider;

  public CategoryModule_ProvideDataSourceFactory(
      Provider<CategoryRemoteDataSourceImpl> categoryRemoteProvider) {
    this.categoryRemoteProvider = categoryRemoteProvider;
  }

  @Override
  public CategoryRemoteDatasource get() {
    return provideDataSource(categoryRemoteProvider.get());
  }

  public static CategoryModule_ProvideDataSourceFactory create(
      Provider<CategoryRemoteDataSourceImpl> categoryRemoteProvider) {
    return new CategoryModule_ProvideDataSourceFactory(categoryRemoteProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
   * path never yields a null data source.
   */
  public static CategoryRemoteDatasource provideDataSource(
      CategoryRemoteDataSourceImpl categoryRemote) {
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideDataSource(categoryRemote));
  }
}
