/*
 * Supplies FetchPromotionUseCaseImpl instances to Dagger, each built around the
 * PromotionRepository taken from repositoryProvider. The provider is stored without being asked
 * when this factory is built, and it is queried only inside get(). So the repository is requested
 * again on each call, and whether callers get a shared one depends on how that binding is scoped.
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
public final class FetchPromotionUseCaseImpl_Factory implements Factory<FetchPromotionUseCaseImpl> {
  private final Provider<PromotionRepository> repositoryProvider;

  public FetchPromotionUseCaseImpl_Factory(Provider<PromotionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPromotionUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchPromotionUseCaseImpl_Factory create(
      Provider<PromotionRepository> repositoryProvider) {
    return new FetchPromotionUseCaseImpl_Factory(repositoryProvider);
  }

  public static FetchPromotionUseCaseImpl newInstance(PromotionRepository repository) {
    return new FetchPromotionUseCaseImpl(repository);
  }
}
