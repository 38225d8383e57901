/*
 * Produces PromotionUseCaseImp for the Dagger graph from one PromotionRepository provider. get()
 * resolves the repository on every call and passes it to newInstance, which runs the constructor.
 * The provider, not this factory, decides whether that repository is shared or new.
 */
package ir.bratera.app.splash.ui.promotion.domain.useCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.splash.ui.promotion.domain.repository.PromotionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionUseCaseImp_Factory implements Factory<PromotionUseCaseImp> {
  private final Provider<PromotionRepository> repositoryProvider;

  public PromotionUseCaseImp_Factory(Provider<PromotionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionUseCaseImp get() {
    return newInstance(repositoryProvider.get());
  }

  public static PromotionUseCaseImp_Factory create(
      Provider<PromotionRepository> repositoryProvider) {
    return new PromotionUseCaseImp_Factory(repositoryProvider);
  }

  /**
   * Entry point for callers that already hold a repository, so the provider is skipped.
   */
  public static PromotionUseCaseImp newInstance(PromotionRepository repository) {
    return new PromotionUseCaseImp(repository);
  }
}
