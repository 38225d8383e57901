/*
 * Creates CompressVideoUseCase objects for injection. The factory stores a provider of
 * MediaFileCleanupManager, resolves it inside get(), and builds the use case through the static
 * newInstance. create() is a plain wrapper around the constructor and adds no caching or scoping.
 */
package com.bratera.app.feature.mediapicker.domain.usecase.compress.video;

import com.bratera.app.feature.mediapicker.utils.MediaFileCleanupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompressVideoUseCase_Factory implements Factory<CompressVideoUseCase> {
  private final Provider<MediaFileCleanupManager> cleanupManagerProvider;

  public CompressVideoUseCase_Factory(Provider<MediaFileCleanupManager> cleanupManagerProvider) {
    this.cleanupManagerProvider = cleanupManagerProvider;
  }

  @Override
  public CompressVideoUseCase get() {
    // A provider that fails here stops creation before the use case exists.
    return newInstance(cleanupManagerProvider.get());
  }

  public static CompressVideoUseCase_Factory create(
      Provider<MediaFileCleanupManager> cleanupManagerProvider) {
    return new CompressVideoUseCase_Factory(cleanupManagerProvider);
  }

  /**
   * This lets callers build the use case without going through a Provider.
   */
  public static CompressVideoUseCase newInstance(MediaFileCleanupManager cleanupManager) {
    return new CompressVideoUseCase(cleanupManager);
  }
}
