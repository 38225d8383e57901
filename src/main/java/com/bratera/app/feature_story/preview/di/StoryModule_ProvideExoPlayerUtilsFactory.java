/*
 * Provides ExoPlayerUtils by resolving a FeatureFlagHelper and a CoroutineDispatcher from two
 * Providers and passing them to StoryModule's provideExoPlayerUtils. The result is checked for
 * null before it is returned. The metadata records an activity-retained scope and the IODispatcher
 * qualifier used by one of its inputs.
 */
package com.bratera.app.feature_story.preview.di;

import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@DaggerGenerated
public final class StoryModule_ProvideExoPlayerUtilsFactory implements Factory<ExoPlayerUtils> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  /**
   * Despite its name, this yields a CoroutineDispatcher, not a scope.
   */
  private final Provider<CoroutineDispatcher> coroutineScopeProvider;

  public StoryModule_ProvideExoPlayerUtilsFactory(
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CoroutineDispatcher> coroutineScopeProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ExoPlayerUtils get() {
    // Both providers are read on each call, in the same order as the parameters of
    // provideExoPlayerUtils.
    return provideExoPlayerUtils(featureFlagHelperProvider.get(), coroutineScopeProvider.get());
  }

  public static StoryModule_ProvideExoPlayerUtilsFactory create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CoroutineDispatcher> coroutineScopeProvider) {
    return new StoryModule_ProvideExoPlayerUtilsFactory(featureFlagHelperProvider, coroutineScopeProvider);
  }

  public static ExoPlayerUtils provideExoPlayerUtils(FeatureFlagHelper featureFlagHelper,
      CoroutineDispatcher coroutineScope) {
    // Calls the method on StoryModule's single INSTANCE. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null, so a missing value fails here and not later
    // at the point of use.
    return Preconditions.checkNotNullFromProvides(StoryModule.INSTANCE.provideExoPlayerUtils(featureFlagHelper, coroutineScope));
  }
}
