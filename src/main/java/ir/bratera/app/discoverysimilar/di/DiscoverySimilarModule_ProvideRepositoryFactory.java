/*
 * Binds DiscoverySimilarRepository to DiscoverySimilarRepositoryImpl: get() resolves the
 * implementation, which itself needs the remote datasource, then returns whatever the module's
 * provideRepository method gives for it.
 */
package ir.bratera.app.discoverysimilar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.discoverysimilar.data.repository.DiscoverySimilarRepositoryImpl;
import ir.bratera.app.discoverysimilar.domain.repository.DiscoverySimilarRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoverySimilarModule_ProvideRepositoryFactory implements Factory<DiscoverySimilarRepository> {
  /**
   * Supplies the concrete repository; it is asked once per get() call.
   */
  private final Provider<DiscoverySimilarRepositoryImpl> discoveryRepositoryImplProvider;

  public DiscoverySimilarModule_ProvideRepositoryFactory(
      Provider<DiscoverySimilarRepositoryImpl> discoveryRepositoryImplProvider) {
    this.discoveryRepositoryImplProvider = discoveryRepositoryImplProvider;
  }

  @Override
  public DiscoverySimilarRepository get() {
    return provideRepository(discoveryRepositoryImplProvider.get());
  }

  public static DiscoverySimilarModule_ProvideRepositoryFactory create(
      Provider<DiscoverySimilarRepositoryImpl> discoveryRepositoryImplProvider) {
    return new DiscoverySimilarModule_ProvideRepositoryFactory(discoveryRepositoryImplProvider);
  }

  public static DiscoverySimilarRepository provideRepository(
      DiscoverySimilarRepositoryImpl discoveryRepositoryImpl) {
    // The module result is null-checked before being returned, so a null from provideRepository
    // fails at resolution time rather than later in the use case.
    return Preconditions.checkNotNullFromProvides(DiscoverySimilarModule.INSTANCE.provideRepository(discoveryRepositoryImpl));
  }
}
