/*
 * Supplies the VariationRepository interface by handing a VariationRepositoryImpl to
 * VariationRepositoryModule.INSTANCE.getRepository and returning whatever that method gives back.
 * get() takes the implementation from the stored provider, and the static getRepository does the
 * same work for a caller that already holds an implementation.
 */
package ir.bratera.app.variation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.variation.data.repository.VariationRepositoryImpl;
import ir.bratera.app.variation.domain.repository.VariationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VariationRepositoryModule_GetRepositoryFactory implements Factory<VariationRepository> {
  // Asked again on every get(), so whether callers share one implementation depends on how this
  // provider was built.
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
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(VariationRepositoryModule.INSTANCE.getRepository(repository));
  }
}
