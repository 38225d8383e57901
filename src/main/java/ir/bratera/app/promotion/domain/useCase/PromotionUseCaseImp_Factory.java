/*
 * Builds PromotionUseCaseImp objects for Dagger. get takes a PromotionRepository from its provider
 * and passes it to the Imp's constructor. The repository is requested by its interface type, so
 * the module binding decides which implementation the use case wraps.
 */
package ir.bratera.app.promotion.domain.useCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.promotion.domain.repository.PromotionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionUseCaseImp_Factory implements Factory<PromotionUseCaseImp> {
  private final Provider<PromotionRepository> repositoryProvider;

  public PromotionUseCaseImp_Factory(Provider<PromotionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionUseCaseImp get() {
    // A new use case is created on each call; sharing it needs scoping on the provider that calls
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static PromotionUseCaseImp_Factory create(
      Provider<PromotionRepository> repositoryProvider) {
    return new PromotionUseCaseImp_Factory(repositoryProvider);
  }

  public static PromotionUseCaseImp newInstance(PromotionRepository repository) {
    return new PromotionUseCaseImp(repository);
  }
}
