/*
 * Fills the two injected fields of VendorStoriesPreviewFragment: the current user manager and the
 * feature flag helper. create wraps the two providers. injectMembers takes one value from each,
 * user manager first, and passes it to the matching static setter, which assigns the field
 * directly. The static setters can also be called on their own to set a single field without a
 * provider.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VendorStoriesPreviewFragment_MembersInjector implements MembersInjector<VendorStoriesPreviewFragment> {
  /**
   * Each provider is queried once per injectMembers call; this class does not cache the values.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public VendorStoriesPreviewFragment_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  public static MembersInjector<VendorStoriesPreviewFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new VendorStoriesPreviewFragment_MembersInjector(currentUserManagerProvider, featureFlagHelperProvider);
  }

  @Override
  public void injectMembers(VendorStoriesPreviewFragment instance) {
    injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature_story.preview.presenetation.ui.vendor.VendorStoriesPreviewFragment.currentUserManager")
  public static void injectCurrentUserManager(VendorStoriesPreviewFragment instance,
      CurrentUserManager currentUserManager) {
    // Plain assignment with no null check, so a value from the provider is stored as is; the field
    // must be reachable from this class.
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("com.bratera.app.feature_story.preview.presenetation.ui.vendor.VendorStoriesPreviewFragment.featureFlagHelper")
  public static void injectFeatureFlagHelper(VendorStoriesPreviewFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    // Same direct write, for the flag helper field.
    instance.featureFlagHelper = featureFlagHelper;
  }
}
