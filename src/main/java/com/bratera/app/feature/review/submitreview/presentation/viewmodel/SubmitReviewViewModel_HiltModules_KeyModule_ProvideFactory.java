/*
 * Supplies the String key that SubmitReviewViewModel_HiltModules.KeyModule.provide returns,
 * qualified for HiltViewModelMap.KeySet, so the view model is entered in Hilt's view-model key
 * set. The factory holds no state, so one shared instance lives in InstanceHolder.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubmitReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubmitReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module's provide method returns null, so a null key
    // never enters the key set.
    return Preconditions.checkNotNullFromProvides(SubmitReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when getInstance is first called, which creates INSTANCE
   * once through class initialization.
   */
  public static final class InstanceHolder {
    private static final SubmitReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SubmitReviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
