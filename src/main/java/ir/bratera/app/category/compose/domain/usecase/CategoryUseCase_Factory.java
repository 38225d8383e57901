/*
 * Builds CategoryUseCase objects for Dagger: each get call takes a CategoryRepository from the
 * stored provider and hands it to newInstance, which calls the constructor, so every get yields a
 * new use case.
 */
package ir.bratera.app.category.compose.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.category.compose.domain.repository.CategoryRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryUseCase_Factory implements Factory<CategoryUseCase> {
  private final Provider<CategoryRepository> repositoryProvider;

  public CategoryUseCase_Factory(Provider<CategoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CategoryUseCase_Factory create(Provider<CategoryRepository> repositoryProvider) {
    return new CategoryUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; it skips the provider lookup entirely.
   */
  public static CategoryUseCase newInstance(CategoryRepository repository) {
    return new CategoryUseCase(repository);
  }
}
