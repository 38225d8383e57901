/*
 * Builds the presentation-layer PromotionUseCase around the domain-layer class of the same simple
 * name. Each get() resolves the domain instance and passes it to the constructor.
 */
package ir.bratera.app.main.presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionUseCase_Factory implements Factory<PromotionUseCase> {
  /**
   * The name is fully qualified because the simple name PromotionUseCase in this package refers to
   * the class being built here.
   */
  private final Provider<ir.bratera.app.promotion.domain.useCase.PromotionUseCase> promotionUseCaseProvider;

  public PromotionUseCase_Factory(
      Provider<ir.bratera.app.promotion.domain.useCase.PromotionUseCase> promotionUseCaseProvider) {
    this.promotionUseCaseProvider = promotionUseCaseProvider;
  }

  /**
   * Unscoped per the empty scope metadata, so every call builds a new wrapper. Whether the inner
   * domain instance is shared depends on its own binding.
   */
  @Override
  public PromotionUseCase get() {
    return newInstance(promotionUseCaseProvider.get());
  }

  public static PromotionUseCase_Factory create(
      Provider<ir.bratera.app.promotion.domain.useCase.PromotionUseCase> promotionUseCaseProvider) {
    return new PromotionUseCase_Factory(promotionUseCaseProvider);
  }

  public static PromotionUseCase newInstance(
      ir.bratera.app.promotion.domain.useCase.PromotionUseCase promotionUseCase) {
    return new PromotionUseCase(promotionUseCase);
  }
}
