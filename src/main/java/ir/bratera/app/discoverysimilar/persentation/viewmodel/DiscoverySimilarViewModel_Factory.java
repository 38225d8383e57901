package ir.bratera.app.discoverysimilar.persentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.discoverysimilar.domain.usecase.DiscoverySimilarUseCase;

import javax.inject.Provider;

/**
 * A new view model is built on every get(). The use case is fetched from its provider at that
 * moment, not when the factory is created.
 */
@DaggerGenerated
public final class DiscoverySimilarViewModel_Factory implements Factory<DiscoverySimilarViewModel> {
  private final Provider<DiscoverySimilarUseCase> discoveryUseCaseProvider;

  public DiscoverySimilarViewModel_Factory(
      Provider<DiscoverySimilarUseCase> discoveryUseCaseProvider) {
    this.discoveryUseCaseProvider = discoveryUseCaseProvider;
  }

  @Override
  public DiscoverySimilarViewModel get() {
    return newInstance(discoveryUseCaseProvider.get());
  }

  public static DiscoverySimilarViewModel_Factory create(
      Provider<DiscoverySimilarUseCase> discoveryUseCaseProvider) {
    return new DiscoverySimilarViewModel_Factory(discoveryUseCaseProvider);
  }

  /**
   * Calls the constructor directly, for use when a use case is already at hand and no provider is
   * involved.
   */
  public static DiscoverySimilarViewModel newInstance(
      DiscoverySimilarUseCase discoveryUseCase) {
    return new DiscoverySimilarViewModel(discoveryUseCase);
  }
}
