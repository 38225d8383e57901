/*
 * Fills the two injectable fields of a CreateReelFragment, its URL navigator and its feature flag
 * helper, from providers given at construction. injectMembers asks each provider for a value on
 * every call, URL navigator first, and passes it to a static setter that writes the field
 * directly. Those setters can also be called on their own to set one field.
 */
package com.bratera.app.feature_story.createreel.presentation;

import com.bratera.app.navigation.urlNavigator.UrlNavigator;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateReelFragment_MembersInjector implements MembersInjector<CreateReelFragment> {
  /**
   * Providers are kept instead of values, so get() runs on every injectMembers call and not once
   * here.
   */
  private final Provider<UrlNavigator> urlNavigatorProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public CreateReelFragment_MembersInjector(Provider<UrlNavigator> urlNavigatorProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  public static MembersInjector<CreateReelFragment> create(
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new CreateReelFragment_MembersInjector(urlNavigatorProvider, featureFlagHelperProvider);
  }

  @Override
  public void injectMembers(CreateReelFragment instance) {
    injectUrlNavigator(instance, urlNavigatorProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature_story.createreel.presentation.CreateReelFragment.urlNavigator")
  public static void injectUrlNavigator(CreateReelFragment instance, UrlNavigator urlNavigator) {
    // Direct assignment needs the target field to be visible from this package, so the fragment's
    // field cannot be private.
    instance.urlNavigator = urlNavigator;
  }

  @InjectedFieldSignature("com.bratera.app.feature_story.createreel.presentation.CreateReelFragment.featureFlagHelper")
  public static void injectFeatureFlagHelper(CreateReelFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }
}
