/*
 * Supplies ReDownloadMissingMediaUseCaseImpl instances to Dagger, wrapping the PromotionRepository
 * that repositoryProvider returns. create() and the constructor only keep the provider. get() is
 * where the provider is asked and where newInstance runs the constructor, so each get() returns a
 * distinct use case even if the repository behind it is shared.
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
public final class ReDownloadMissingMediaUseCaseImpl_Factory implements Factory<ReDownloadMissingMediaUseCaseImpl> {
  private final Provider<PromotionRepository> repositoryProvider;

  public ReDownloadMissingMediaUseCaseImpl_Factory(
      Provider<PromotionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReDownloadMissingMediaUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReDownloadMissingMediaUseCaseImpl_Factory create(
      Provider<PromotionRepository> repositoryProvider) {
    return new ReDownloadMissingMediaUseCaseImpl_Factory(repositoryProvider);
  }

  public static ReDownloadMissingMediaUseCaseImpl newInstance(PromotionRepository repository) {
    return new ReDownloadMissingMediaUseCaseImpl(repository);
  }
}
