/*
 * Produces PromotionViewModel for the Dagger graph. get() resolves a PromotionUseCase from its
 * provider and passes it to newInstance, which constructs a new view model on each call. The
 * dependency is the PromotionUseCase interface, so whichever implementation the graph binds is the
 * one injected.
 */
package ir.bratera.app.splash.ui.promotion.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.splash.ui.promotion.domain.useCase.PromotionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionViewModel_Factory implements Factory<PromotionViewModel> {
  private final Provider<PromotionUseCase> promotionUseCaseProvider;

  public PromotionViewModel_Factory(Provider<PromotionUseCase> promotionUseCaseProvider) {
    this.promotionUseCaseProvider = promotionUseCaseProvider;
  }

  @Override
  public PromotionViewModel get() {
    return newInstance(promotionUseCaseProvider.get());
  }

  public static PromotionViewModel_Factory create(
      Provider<PromotionUseCase> promotionUseCaseProvider) {
    return new PromotionViewModel_Factory(promotionUseCaseProvider);
  }

  public static PromotionViewModel newInstance(PromotionUseCase promotionUseCase) {
    return new PromotionViewModel(promotionUseCase);
  }
}
