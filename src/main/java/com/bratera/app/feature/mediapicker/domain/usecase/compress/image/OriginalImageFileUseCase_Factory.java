/*
 * Builds OriginalImageFileUseCase objects the same way the other use case factories in this
 * package do. Each get() call asks the provider for a MediaFileCleanupManager and then constructs
 * the use case through newInstance. The factory keeps no instance, so any sharing comes from the
 * provider and not from this class.
 */
package com.bratera.app.feature.mediapicker.domain.usecase.compress.image;

import com.bratera.app.feature.mediapicker.utils.MediaFileCleanupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OriginalImageFileUseCase_Factory implements Factory<OriginalImageFileUseCase> {
  private final Provider<MediaFileCleanupManager> cleanupManagerProvider;

  public OriginalImageFileUseCase_Factory(
      Provider<MediaFileCleanupManager> cleanupManagerProvider) {
    this.cleanupManagerProvider = cleanupManagerProvider;
  }

  @Override
  public OriginalImageFileUseCase get() {
    // The provider is queried again on every call rather than once in the constructor.
    return newInstance(cleanupManagerProvider.get());
  }

  public static OriginalImageFileUseCase_Factory create(
      Provider<MediaFileCleanupManager> cleanupManagerProvider) {
    return new OriginalImageFileUseCase_Factory(cleanupManagerProvider);
  }

  /**
   * This is the direct construction path, with no provider involved.
   */
  public static OriginalImageFileUseCase newInstance(MediaFileCleanupManager cleanupManager) {
    return new OriginalImageFileUseCase(cleanupManager);
  }
}
