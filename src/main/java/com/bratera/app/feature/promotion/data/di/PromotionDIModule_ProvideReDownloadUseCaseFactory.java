/*
 * Produces a ReDownloadMissingMediaUseCase from a ReDownloadMissingMediaUseCaseImpl via
 * PromotionDIModule.provideReDownloadUseCase. The factory stores the module and an implementation
 * provider. On each get() call it draws an implementation, lets the module map it to the interface
 * type, and fails fast if that mapping yields null.
 */
package com.bratera.app.feature.promotion.data.di;

import com.bratera.app.feature.promotion.domain.useCase.ReDownloadMissingMediaUseCase;
import com.bratera.app.feature.promotion.domain.useCase.ReDownloadMissingMediaUseCaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionDIModule_ProvideReDownloadUseCaseFactory implements Factory<ReDownloadMissingMediaUseCase> {
  private final PromotionDIModule module;

  /**
   * Queried once per get() call; whether repeated calls share one implementation depends on this
   * provider, not on the factory.
   */
  private final Provider<ReDownloadMissingMediaUseCaseImpl> implProvider;

  public PromotionDIModule_ProvideReDownloadUseCaseFactory(PromotionDIModule module,
      Provider<ReDownloadMissingMediaUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ReDownloadMissingMediaUseCase get() {
    return provideReDownloadUseCase(module, implProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can build the factory through a
   * static method.
   */
  public static PromotionDIModule_ProvideReDownloadUseCaseFactory create(PromotionDIModule module,
      Provider<ReDownloadMissingMediaUseCaseImpl> implProvider) {
    return new PromotionDIModule_ProvideReDownloadUseCaseFactory(module, implProvider);
  }

  public static ReDownloadMissingMediaUseCase provideReDownloadUseCase(PromotionDIModule instance,
      ReDownloadMissingMediaUseCaseImpl impl) {
    // Throws a NullPointerException if the module's provideReDownloadUseCase returns null, so
    // callers receive only non-null use cases.
    return Preconditions.checkNotNullFromProvides(instance.provideReDownloadUseCase(impl));
  }
}
