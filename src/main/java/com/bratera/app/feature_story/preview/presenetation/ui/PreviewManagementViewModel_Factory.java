/*
 * Creates PreviewManagementViewModel from a FeatureFlagHelper read out of the held Provider. get
 * calls the provider once per call and builds a new view model each time. No scope or qualifier is
 * recorded for this binding.
 */
package com.bratera.app.feature_story.preview.presenetation.ui;

import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewManagementViewModel_Factory implements Factory<PreviewManagementViewModel> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public PreviewManagementViewModel_Factory(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public PreviewManagementViewModel get() {
    return newInstance(featureFlagHelperProvider.get());
  }

  public static PreviewManagementViewModel_Factory create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new PreviewManagementViewModel_Factory(featureFlagHelperProvider);
  }

  /**
   * The only constructor argument is the FeatureFlagHelper. Adding a constructor parameter means
   * updating this method, get and create together.
   */
  public static PreviewManagementViewModel newInstance(FeatureFlagHelper featureFlagHelper) {
    return new PreviewManagementViewModel(featureFlagHelper);
  }
}
