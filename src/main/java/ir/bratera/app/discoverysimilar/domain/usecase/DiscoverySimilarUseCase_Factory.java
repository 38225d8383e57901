/*
 * Creates DiscoverySimilarUseCase objects on top of the DiscoverySimilarRepository interface, so
 * the use case depends on whatever the module binds to that interface rather than on the
 * implementation class.
 */
package ir.bratera.app.discoverysimilar.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.discoverysimilar.domain.repository.DiscoverySimilarRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoverySimilarUseCase_Factory implements Factory<DiscoverySimilarUseCase> {
  private final Provider<DiscoverySimilarRepository> discoveryRepositoryProvider;

  public DiscoverySimilarUseCase_Factory(
      Provider<DiscoverySimilarRepository> discoveryRepositoryProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
  }

  @Override
  public DiscoverySimilarUseCase get() {
    // Each call constructs a new use case with the repository the provider currently returns.
    return newInstance(discoveryRepositoryProvider.get());
  }

  public static DiscoverySimilarUseCase_Factory create(
      Provider<DiscoverySimilarRepository> discoveryRepositoryProvider) {
    return new DiscoverySimilarUseCase_Factory(discoveryRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already at hand.
   */
  public static DiscoverySimilarUseCase newInstance(DiscoverySimilarRepository discoveryRepository) {
    return new DiscoverySimilarUseCase(discoveryRepository);
  }
}
