/*
 * Provides PromotionUseCase to Dagger by passing a PromotionUseCaseImp from useCaseProvider to
 * PromotionRepositoryModule.INSTANCE.provideUseCase. This binding sits on the same module as the
 * repository binding but has its own factory. get() asks the provider on each call and keeps
 * nothing.
 */
package ir.bratera.app.splash.ui.promotion.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.splash.ui.promotion.domain.useCase.PromotionUseCase;
import ir.bratera.app.splash.ui.promotion.domain.useCase.PromotionUseCaseImp;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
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
    // Throws a NullPointerException if provideUseCase returns null, so a null use case never
    // reaches the caller of get().
    return Preconditions.checkNotNullFromProvides(PromotionRepositoryModule.INSTANCE.provideUseCase(useCase));
  }
}
