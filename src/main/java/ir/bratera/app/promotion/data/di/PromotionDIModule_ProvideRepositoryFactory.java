/*
 * Supplies the PromotionRepository binding to Dagger. get takes a PromotionRepositoryImp from
 * repositoryProvider and hands it to the module's provideRepository, and the returned value is
 * what consumers of the interface receive. The factory stores only the module and that one
 * provider. The static provideRepository repeats the step without a factory instance.
 */
package ir.bratera.app.promotion.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.promotion.data.repository.PromotionRepositoryImp;
import ir.bratera.app.promotion.domain.repository.PromotionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionDIModule_ProvideRepositoryFactory implements Factory<PromotionRepository> {
  private final PromotionDIModule module;

  private final Provider<PromotionRepositoryImp> repositoryProvider;

  public PromotionDIModule_ProvideRepositoryFactory(PromotionDIModule module,
      Provider<PromotionRepositoryImp> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionRepository get() {
    // The provider is queried on each get, so the same repository is shared only if that provider
    // caches it.
    return provideRepository(module, repositoryProvider.get());
  }

  public static PromotionDIModule_ProvideRepositoryFactory create(PromotionDIModule module,
      Provider<PromotionRepositoryImp> repositoryProvider) {
    return new PromotionDIModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  public static PromotionRepository provideRepository(PromotionDIModule instance,
      PromotionRepositoryImp repositoryImp) {
    // A null result from the module method makes checkNotNullFromProvides throw instead of passing
    // null downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repositoryImp));
  }
}
