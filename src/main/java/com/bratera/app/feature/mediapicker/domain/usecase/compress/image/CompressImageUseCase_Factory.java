/*
 * Supplies CompressImageUseCase instances to dependency injection. get() takes a
 * MediaFileCleanupManager from the stored provider and passes it to newInstance, which calls the
 * constructor. create() only wraps a provider and nothing is cached, so each get() builds a new
 * use case.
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
public final class CompressImageUseCase_Factory implements Factory<CompressImageUseCase> {
  /**
   * The provider decides whether every use case shares one cleanup manager or gets its own.
   */
  private final Provider<MediaFileCleanupManager> cleanupManagerProvider;

  public CompressImageUseCase_Factory(Provider<MediaFileCleanupManager> cleanupManagerProvider) {
    this.cleanupManagerProvider = cleanupManagerProvider;
  }

  @Override
  public CompressImageUseCase get() {
    return newInstance(cleanupManagerProvider.get());
  }

  public static CompressImageUseCase_Factory create(
      Provider<MediaFileCleanupManager> cleanupManagerProvider) {
    return new CompressImageUseCase_Factory(cleanupManagerProvider);
  }

  /**
   * This is static, so code that already holds a cleanup manager can build the use case without a
   * factory object.
   */
  public static CompressImageUseCase newInstance(MediaFileCleanupManager cleanupManager) {
    return new CompressImageUseCase(cleanupManager);
  }
}
