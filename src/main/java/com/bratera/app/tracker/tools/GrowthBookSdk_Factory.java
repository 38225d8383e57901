/*
 * Builds GrowthBookSdk for Dagger from an Android Context, a coroutine scope, the feature-flag API
 * data source and the current-user manager. The constructor only records the four providers. get()
 * resolves each one once and passes them, in declaration order, to newInstance. Nothing is cached
 * here, so sharing one SDK across the app depends on how the component scopes this binding.
 */
package com.bratera.app.tracker.tools;

import android.content.Context;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class GrowthBookSdk_Factory implements Factory<GrowthBookSdk> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<FeatureFlagApiDataSource> featureFlagServiceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  public GrowthBookSdk_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FeatureFlagApiDataSource> featureFlagServiceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
  }

  @Override
  public GrowthBookSdk get() {
    // An exception from any provider escapes before the constructor runs, so a failed dependency
    // never yields a partly built GrowthBookSdk.
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), featureFlagServiceProvider.get(), currentUserManagerProvider.get());
  }

  /**
   * The component calls create to obtain the factory, and it adds nothing beyond the constructor.
   */
  public static GrowthBookSdk_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FeatureFlagApiDataSource> featureFlagServiceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    return new GrowthBookSdk_Factory(contextProvider, coroutineScopeProvider, featureFlagServiceProvider, currentUserManagerProvider);
  }

  /**
   * The parameter order matches the GrowthBookSdk constructor, so callers with resolved
   * dependencies can use this without providers.
   */
  public static GrowthBookSdk newInstance(Context context, CoroutineScope coroutineScope,
      FeatureFlagApiDataSource featureFlagService, CurrentUserManager currentUserManager) {
    return new GrowthBookSdk(context, coroutineScope, featureFlagService, currentUserManager);
  }
}
