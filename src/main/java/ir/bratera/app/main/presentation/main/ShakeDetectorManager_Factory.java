/*
 * Creates ShakeDetectorManager from the application Context, resolving the context on each get().
 */
package ir.bratera.app.main.presentation.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope metadata means the component keeps one ShakeDetectorManager. This factory does
 * not cache, so calling get() or newInstance() directly builds another instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ShakeDetectorManager_Factory implements Factory<ShakeDetectorManager> {
  private final Provider<Context> contextProvider;

  public ShakeDetectorManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShakeDetectorManager get() {
    return newInstance(contextProvider.get());
  }

  public static ShakeDetectorManager_Factory create(Provider<Context> contextProvider) {
    return new ShakeDetectorManager_Factory(contextProvider);
  }

  /**
   * Direct constructor call for use without providers.
   */
  public static ShakeDetectorManager newInstance(Context context) {
    return new ShakeDetectorManager(context);
  }
}
