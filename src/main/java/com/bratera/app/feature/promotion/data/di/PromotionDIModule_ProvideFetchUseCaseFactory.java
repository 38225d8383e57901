/*
 * Turns a FetchPromotionUseCaseImpl into the FetchPromotionUseCase that the rest of the graph asks
 * for, by passing it through PromotionDIModule.provideFetchUseCase. Each get() call pulls a value
 * from implProvider and hands it, together with the stored module, to the static helper, which
 * rejects a null result.
 */
package com.bratera.app.feature.promotion.data.di;

import com.bratera.app.feature.promotion.domain.useCase.FetchPromotionUseCase;
import com.bratera.app.feature.promotion.domain.useCase.FetchPromotionUseCaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionDIModule_ProvideFetchUseCaseFactory implements Factory<FetchPromotionUseCase> {
  /**
   * The module is kept because provideFetchUseCase is an instance method of PromotionDIModule, not
   * a static one.
   */
  private final PromotionDIModule module;

  private final Provider<FetchPromotionUseCaseImpl> implProvider;

  public PromotionDIModule_ProvideFetchUseCaseFactory(PromotionDIModule module,
      Provider<FetchPromotionUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FetchPromotionUseCase get() {
    return provideFetchUseCase(module, implProvider.get());
  }

  public static PromotionDIModule_ProvideFetchUseCaseFactory create(PromotionDIModule module,
      Provider<FetchPromotionUseCaseImpl> implProvider) {
    return new PromotionDIModule_ProvideFetchUseCaseFactory(module, implProvider);
  }

  public static FetchPromotionUseCase provideFetchUseCase(PromotionDIModule instance,
      FetchPromotionUseCaseImpl impl) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchUseCase(impl));
  }
}
