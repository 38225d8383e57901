/*
 * Supplies a PromotionReader by handing a PromotionRepositoryImp to
 * PromotionDIModule.provideReader. It draws from the same implementation type as the repository
 * binding built by PromotionDIModule_ProvideRepositoryFactory, so the reader and repository
 * bindings both come from PromotionRepositoryImp instances.
 */
package com.bratera.app.feature.promotion.data.di;

import com.bratera.app.feature.promotion.data.repository.PromotionRepositoryImp;
import com.bratera.app.feature.promotion.domain.repository.PromotionReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionDIModule_ProvideReaderFactory implements Factory<PromotionReader> {
  private final PromotionDIModule module;

  /**
   * Fetched on every get() call and passed straight into the module method.
   */
  private final Provider<PromotionRepositoryImp> repositoryProvider;

  public PromotionDIModule_ProvideReaderFactory(PromotionDIModule module,
      Provider<PromotionRepositoryImp> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionReader get() {
    return provideReader(module, repositoryProvider.get());
  }

  public static PromotionDIModule_ProvideReaderFactory create(PromotionDIModule module,
      Provider<PromotionRepositoryImp> repositoryProvider) {
    return new PromotionDIModule_ProvideReaderFactory(module, repositoryProvider);
  }

  public static PromotionReader provideReader(PromotionDIModule instance,
      PromotionRepositoryImp repository) {
    // A null reader from the module becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideReader(repository));
  }
}
