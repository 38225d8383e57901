/*
 * Creates CategoryRepositoryImpl objects from a CategoryRemoteDatasource: get() resolves the data
 * source through the stored provider at call time and forwards it to newInstance, which invokes
 * the constructor. The provider is typed by the interface, so the repository receives whichever
 * implementation is bound to CategoryRemoteDatasource.
 */
package ir.bratera.app.category.compose.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.category.compose.data.source.CategoryRemoteDatasource;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryRepositoryImpl_Factory implements Factory<CategoryRepositoryImpl> {
  private final Provider<CategoryRemoteDatasource> datasourceProvider;

  public CategoryRepositoryImpl_Factory(Provider<CategoryRemoteDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public CategoryRepositoryImpl get() {
    return newInstance(datasourceProvider.get());
  }

  public static CategoryRepositoryImpl_Factory create(
      Provider<CategoryRemoteDatasource> datasourceProvider) {
    return new CategoryRepositoryImpl_Factory(datasourceProvider);
  }

  public static CategoryRepositoryImpl newInstance(CategoryRemoteDatasource datasource) {
    return new CategoryRepositoryImpl(datasource);
  }
}
