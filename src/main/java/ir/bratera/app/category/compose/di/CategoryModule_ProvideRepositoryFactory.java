/*
 * Binds CategoryRepository to CategoryRepositoryImpl: get() takes an implementation from the
 * stored provider and passes it through CategoryModule.INSTANCE.provideRepository, which returns
 * it as the interface type. CategoryRepositoryImpl's constructor needs a CategoryRemoteDatasource,
 * so requesting the repository also requires that data source to be available.
 */
package ir.bratera.app.category.compose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.category.compose.data.repository.CategoryRepositoryImpl;
import ir.bratera.app.category.compose.domain.repository.CategoryRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryModule_ProvideRepositoryFactory implements Factory<CategoryRepository> {
  private final Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider;

  public CategoryModule_ProvideRepositoryFactory(
      Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider) {
    this.categoryRepositoryImplProvider = categoryRepositoryImplProvider;
  }

  @Override
  public CategoryRepository get() {
    return provideRepository(categoryRepositoryImplProvider.get());
  }

  public static CategoryModule_ProvideRepositoryFactory create(
      Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider) {
    return new CategoryModule_ProvideRepositoryFactory(categoryRepositoryImplProvider);
  }

  /**
   * A null result from the module triggers a NullPointerException in checkNotNullFromProvides
   * rather than reaching dependents.
   */
  public static CategoryRepository provideRepository(CategoryRepositoryImpl categoryRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideRepository(categoryRepositoryImpl));
  }
}
