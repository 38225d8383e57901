/*
 * Supplies PromotionUseCase by getting a PromotionUseCaseImp and passing it through
 * PromotionRepositoryModule.INSTANCE.provideUseCase. That is the same module object that also
 * provides the repository binding. get() asks the provider again on every call.
 */
package ir.bratera.app.promotion.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.promotion.domain.useCase.PromotionUseCase;
import ir.bratera.app.promotion.domain.useCase.PromotionUseCaseImp;

import javax.inject.Provider;

@DaggerGenerated
public final class PromotionRepositoryModule_ProvideUseCaseFactory implements Factory<PromotionUseCase> {
  private final Provider<PromotionUseCaseImp> useCaseProvider;

  public PromotionRepositoryModule_ProvideUseCaseFactory(
      Provider<PromotionUseCaseImp> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PromotionUseCase get() {
    return provideUseCase(useCaseProvider.get());
  }

  public static PromotionRepositoryModule_ProvideUseCaseFactory create(
      Provider<PromotionUseCaseImp> useCaseProvider) {
    return new PromotionRepositoryModule_ProvideUseCaseFactory(useCaseProvider);
  }

  public static PromotionUseCase provideUseCase(PromotionUseCaseImp useCase) {
    // A null from provideUseCase raises an exception here, so injection sites never receive a null
    // use case.
    return Preconditions.checkNotNullFromProvides(PromotionRepositoryModule.INSTANCE.provideUseCase(useCase));
  }
}
