/*
 * Builds DiscoveryUseCase objects for the dependency graph: get() pulls a DiscoveryRepository from
 * the stored provider and hands it to newInstance, which calls the constructor directly.
 */
package ir.bratera.app.discovery.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.discovery.domain.repository.DiscoveryRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoveryUseCase_Factory implements Factory<DiscoveryUseCase> {
  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  public DiscoveryUseCase_Factory(Provider<DiscoveryRepository> discoveryRepositoryProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
  }

  @Override
  public DiscoveryUseCase get() {
    // A new DiscoveryUseCase is built on every call; whether the repository is shared depends only
    // on what the provider returns.
    return newInstance(discoveryRepositoryProvider.get());
  }

  public static DiscoveryUseCase_Factory create(
      Provider<DiscoveryRepository> discoveryRepositoryProvider) {
    return new DiscoveryUseCase_Factory(discoveryRepositoryProvider);
  }

  public static DiscoveryUseCase newInstance(DiscoveryRepository discoveryRepository) {
    return new DiscoveryUseCase(discoveryRepository);
  }
}
