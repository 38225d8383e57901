package ir.bratera.app.category.compose.peresention.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.category.compose.domain.usecase.CategoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  public CategoryViewModel_Factory(Provider<CategoryUseCase> categoryUseCaseProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
  }

  @Override
  public CategoryViewModel get() {
    // This factory holds no instance, so every call resolves a use case and returns a new
    // CategoryViewModel.
    return newInstance(categoryUseCaseProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<CategoryUseCase> categoryUseCaseProvider) {
    return new CategoryViewModel_Factory(categoryUseCaseProvider);
  }

  /**
   * Static path that builds the view model from a use case already in hand, with no Provider
   * involved.
   */
  public static CategoryViewModel newInstance(CategoryUseCase categoryUseCase) {
    return new CategoryViewModel(categoryUseCase);
  }
}
