/*
 * Exposes a PromotionRepository by passing a PromotionRepositoryImp from repositoryProvider
 * through PromotionDIModule.provideRepository. The module and provider are captured in the
 * constructor. get() fetches an implementation, asks the module for the interface-typed result,
 * and rejects null before returning it.
 */
package com.bratera.app.feature.promotion.data.di;

import com.bratera.app.feature.promotion.data.repository.PromotionRepositoryImp;
import com.bratera.app.feature.promotion.domain.repository.PromotionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionDIModule_ProvideRepositoryFactory implements Factory<PromotionRepository> {
  private final PromotionDIModule module;

  /**
   * The same implementation type also backs the PromotionReader binding, via
   * PromotionDIModule_ProvideReaderFactory.
   */
  private final Provider<PromotionRepositoryImp> repositoryProvider;

  public PromotionDIModule_ProvideRepositoryFactory(PromotionDIModule module,
      Provider<PromotionRepositoryImp> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionRepository get() {
    return provideRepository(module, repositoryProvider.get());
  }

  public static PromotionDIModule_ProvideRepositoryFactory create(PromotionDIModule module,
      Provider<PromotionRepositoryImp> repositoryProvider) {
    return new PromotionDIModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  public static PromotionRepository provideRepository(PromotionDIModule instance,
      PromotionRepositoryImp repository) {
    // checkNotNullFromProvides throws a NullPointerException if provideRepository returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repository));
  }
}
