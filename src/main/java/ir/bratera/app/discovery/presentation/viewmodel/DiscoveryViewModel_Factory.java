package ir.bratera.app.discovery.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.discovery.domain.usecase.DiscoveryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoveryViewModel_Factory implements Factory<DiscoveryViewModel> {
  private final Provider<DiscoveryUseCase> discoveryUseCaseProvider;

  public DiscoveryViewModel_Factory(Provider<DiscoveryUseCase> discoveryUseCaseProvider) {
    this.discoveryUseCaseProvider = discoveryUseCaseProvider;
  }

  @Override
  public DiscoveryViewModel get() {
    return newInstance(discoveryUseCaseProvider.get());
  }

  public static DiscoveryViewModel_Factory create(
      Provider<DiscoveryUseCase> discoveryUseCaseProvider) {
    return new DiscoveryViewModel_Factory(discoveryUseCaseProvider);
  }

  /**
   * Builds the view model directly from a use case that has already been resolved.
   */
  public static DiscoveryViewModel newInstance(DiscoveryUseCase discoveryUseCase) {
    return new DiscoveryViewModel(discoveryUseCase);
  }
}
