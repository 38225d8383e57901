/*
 * Builds UploadUseCase objects for Dagger by passing an UploadRepository from the held provider
 * into newInstance. The create and newInstance methods let other wiring build the factory, or the
 * use case itself, without going through get.
 */
package com.bratera.feature.uploader.domain.usecase;

import com.bratera.feature.uploader.domain.repository.UploadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UploadUseCase_Factory implements Factory<UploadUseCase> {
  private final Provider<UploadRepository> repositoryProvider;

  public UploadUseCase_Factory(Provider<UploadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadUseCase get() {
    // The repository is fetched on every call, so each new use case gets whatever instance the
    // repository provider's own scope yields.
    return newInstance(repositoryProvider.get());
  }

  public static UploadUseCase_Factory create(Provider<UploadRepository> repositoryProvider) {
    return new UploadUseCase_Factory(repositoryProvider);
  }

  public static UploadUseCase newInstance(UploadRepository repository) {
    return new UploadUseCase(repository);
  }
}
