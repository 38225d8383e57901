/*
 * Dagger members injector that fills the user stories fragment's two injected fields from
 * providers captured at construction. On each injectMembers call it fetches one value per provider
 * and hands it to a public static setter. The setters can also be called without an instance.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user;

import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils;
import com.bratera.app.navigation.urlNavigator.UrlNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserStoriesPreviewFragment_MembersInjector implements MembersInjector<UserStoriesPreviewFragment> {
  private final Provider<ExoPlayerUtils> exoPlayerUtilsProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  public UserStoriesPreviewFragment_MembersInjector(
      Provider<ExoPlayerUtils> exoPlayerUtilsProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    this.exoPlayerUtilsProvider = exoPlayerUtilsProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<UserStoriesPreviewFragment> create(
      Provider<ExoPlayerUtils> exoPlayerUtilsProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new UserStoriesPreviewFragment_MembersInjector(exoPlayerUtilsProvider, urlNavigatorProvider);
  }

  @Override
  public void injectMembers(UserStoriesPreviewFragment instance) {
    // Each call asks the provider again, so whether the fragment gets a fresh or shared object
    // depends on the binding's scope, not on this class. Order: player utilities first, then
    // navigator.
    injectExoPlayerUtils(instance, exoPlayerUtilsProvider.get());
    injectUrlNavigator(instance, urlNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature_story.preview.presenetation.ui.user.UserStoriesPreviewFragment.exoPlayerUtils")
  public static void injectExoPlayerUtils(UserStoriesPreviewFragment instance,
      ExoPlayerUtils exoPlayerUtils) {
    // Writes the field directly, so it must stay non-private and non-final on the fragment for
    // this to compile.
    instance.exoPlayerUtils = exoPlayerUtils;
  }

  @InjectedFieldSignature("com.bratera.app.feature_story.preview.presenetation.ui.user.UserStoriesPreviewFragment.urlNavigator")
  public static void injectUrlNavigator(UserStoriesPreviewFragment instance,
      UrlNavigator urlNavigator) {
    // Same direct write as above; a re-injection overwrites any earlier navigator.
    instance.urlNavigator = urlNavigator;
  }
}
