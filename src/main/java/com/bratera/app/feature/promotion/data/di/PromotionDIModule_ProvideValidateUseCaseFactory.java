/*
 * Provides a ValidatePromotionUseCase by passing a ValidatePromotionUseCaseImpl to
 * PromotionDIModule.provideValidateUseCase. The factory captures both the module and the
 * implementation provider up front. Each get() call fetches an implementation, runs it through the
 * module method, and verifies that the result is not null before returning it.
 */
package com.bratera.app.feature.promotion.data.di;

import com.bratera.app.feature.promotion.domain.useCase.ValidatePromotionUseCase;
import com.bratera.app.feature.promotion.domain.useCase.ValidatePromotionUseCaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionDIModule_ProvideValidateUseCaseFactory implements Factory<ValidatePromotionUseCase> {
  private final PromotionDIModule module;

  /**
   * Not read in the constructor, so no implementation is created until get() first runs.
   */
  private final Provider<ValidatePromotionUseCaseImpl> implProvider;

  public PromotionDIModule_ProvideValidateUseCaseFactory(PromotionDIModule module,
      Provider<ValidatePromotionUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ValidatePromotionUseCase get() {
    return provideValidateUseCase(module, implProvider.get());
  }

  public static PromotionDIModule_ProvideValidateUseCaseFactory create(PromotionDIModule module,
      Provider<ValidatePromotionUseCaseImpl> implProvider) {
    return new PromotionDIModule_ProvideValidateUseCaseFactory(module, implProvider);
  }

  public static ValidatePromotionUseCase provideValidateUseCase(PromotionDIModule instance,
      ValidatePromotionUseCaseImpl impl) {
    // The static form lets callers that already hold a module and an implementation skip the
    // factory; a null result still raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideValidateUseCase(impl));
  }
}
