/*
 * Supplies ValidatePromotionUseCaseImpl instances to Dagger, each depending on a
 * PromotionRepository. The empty QualifierMetadata and ScopeMetadata list no qualifier and no
 * scope, and get() builds a new object on every call through newInstance. Callers that already
 * hold a repository may also call newInstance directly.
 */
package com.bratera.app.feature.promotion.domain.useCase;

import com.bratera.app.feature.promotion.domain.repository.PromotionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatePromotionUseCaseImpl_Factory implements Factory<ValidatePromotionUseCaseImpl> {
  private final Provider<PromotionRepository> repositoryProvider;

  public ValidatePromotionUseCaseImpl_Factory(
      Provider<PromotionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidatePromotionUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ValidatePromotionUseCaseImpl_Factory create(
      Provider<PromotionRepository> repositoryProvider) {
    return new ValidatePromotionUseCaseImpl_Factory(repositoryProvider);
  }

  public static ValidatePromotionUseCaseImpl newInstance(PromotionRepository repository) {
    return new ValidatePromotionUseCaseImpl(repository);
  }
}
