/*
 * Factory for TrimVideoUseCase that pulls a MediaFileCleanupManager from its provider and passes
 * it to the constructor. Unlike the dependency-free factories, create() returns a new factory each
 * time, because each one wraps its own provider.
 */
package com.bratera.app.feature.mediapicker.domain.usecase;

import com.bratera.app.feature.mediapicker.utils.MediaFileCleanupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrimVideoUseCase_Factory implements Factory<TrimVideoUseCase> {
  private final Provider<MediaFileCleanupManager> cleanupManagerProvider;

  public TrimVideoUseCase_Factory(Provider<MediaFileCleanupManager> cleanupManagerProvider) {
    this.cleanupManagerProvider = cleanupManagerProvider;
  }

  @Override
  public TrimVideoUseCase get() {
    // The provider is queried on every call; whether the same cleanup manager comes back depends
    // on that provider's binding.
    return newInstance(cleanupManagerProvider.get());
  }

  public static TrimVideoUseCase_Factory create(
      Provider<MediaFileCleanupManager> cleanupManagerProvider) {
    return new TrimVideoUseCase_Factory(cleanupManagerProvider);
  }

  /**
   * Lets callers that already hold a cleanup manager build the use case without a provider.
   */
  public static TrimVideoUseCase newInstance(MediaFileCleanupManager cleanupManager) {
    return new TrimVideoUseCase(cleanupManager);
  }
}
