/*
 * Exposes VariationRepositoryModule.getRepository as a Dagger factory for the VariationRepository
 * interface: get takes a VariationRepositoryImpl from the provider and hands it to the module
 * object's method, whose result becomes the binding.
 */
package ir.bratera.app.variation.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.variation.data.repository.VariationRepositoryImpl;
import ir.bratera.app.variation.domain.repository.VariationRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class VariationRepositoryModule_GetRepositoryFactory implements Factory<VariationRepository> {
  private final Provider<VariationRepositoryImpl> repositoryProvider;

  public VariationRepositoryModule_GetRepositoryFactory(
      Provider<VariationRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VariationRepository get() {
    return getRepository(repositoryProvider.get());
  }

  public static VariationRepositoryModule_GetRepositoryFactory create(
      Provider<VariationRepositoryImpl> repositoryProvider) {
    return new VariationRepositoryModule_GetRepositoryFactory(repositoryProvider);
  }

  public static VariationRepository getRepository(VariationRepositoryImpl repository) {
    // If the module method returns null, checkNotNullFromProvides throws instead of returning, so
    // the VariationRepository binding is never null.
    return Preconditions.checkNotNullFromProvides(VariationRepositoryModule.INSTANCE.getRepository(repository));
  }
}
