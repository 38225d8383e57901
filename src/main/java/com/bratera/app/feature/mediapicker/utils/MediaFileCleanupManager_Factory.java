/*
 * Builds a MediaFileCleanupManager from the application Context supplied by contextProvider. get()
 * does no caching of its own and constructs a new manager on every call.
 */
package com.bratera.app.feature.mediapicker.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MediaFileCleanupManager_Factory implements Factory<MediaFileCleanupManager> {
  private final Provider<Context> contextProvider;

  public MediaFileCleanupManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaFileCleanupManager get() {
    // The Context is fetched at call time rather than at construction, so the provider is not
    // touched until a manager is actually needed.
    return newInstance(contextProvider.get());
  }

  public static MediaFileCleanupManager_Factory create(Provider<Context> contextProvider) {
    return new MediaFileCleanupManager_Factory(contextProvider);
  }

  /**
   * Takes a Context directly, for callers that already hold one and do not need a provider.
   */
  public static MediaFileCleanupManager newInstance(Context context) {
    return new MediaFileCleanupManager(context);
  }
}
