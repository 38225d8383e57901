/*
 * Supplies the PromotionUseCase binding to Dagger. get obtains a PromotionUseCaseImp from
 * useCaseProvider and routes it through the module's provideUseCase. The result becomes the use
 * case that dependents see. create and the static provideUseCase expose the same wiring for
 * callers with or without a provider.
 */
package ir.bratera.app.promotion.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.promotion.domain.useCase.PromotionUseCase;
import ir.bratera.app.promotion.domain.useCase.PromotionUseCaseImp;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionDIModule_ProvideUseCaseFactory implements Factory<PromotionUseCase> {
  private final PromotionDIModule module;

  private final Provider<PromotionUseCaseImp> useCaseProvider;

  public PromotionDIModule_ProvideUseCaseFactory(PromotionDIModule module,
      Provider<PromotionUseCaseImp> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PromotionUseCase get() {
    // Every call asks the provider again, so a new Imp may be built each time unless that provider
    // is scoped.
    return provideUseCase(module, useCaseProvider.get());
  }

  public static PromotionDIModule_ProvideUseCaseFactory create(PromotionDIModule module,
      Provider<PromotionUseCaseImp> useCaseProvider) {
    return new PromotionDIModule_ProvideUseCaseFactory(module, useCaseProvider);
  }

  public static PromotionUseCase provideUseCase(PromotionDIModule instance,
      PromotionUseCaseImp useCase) {
    // checkNotNullFromProvides turns a null from the module into an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCase(useCase));
  }
}
