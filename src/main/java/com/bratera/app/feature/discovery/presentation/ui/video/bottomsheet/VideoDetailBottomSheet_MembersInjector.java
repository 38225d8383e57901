/*
 * Fills the one injected field of a VideoDetailBottomSheet, its urlNavigator, from a stored
 * provider. injectMembers takes a value from the provider and passes it to the static
 * injectUrlNavigator, which writes the field directly, so that field must be reachable from this
 * package.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet;

import com.bratera.app.navigation.urlNavigator.UrlNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideoDetailBottomSheet_MembersInjector implements MembersInjector<VideoDetailBottomSheet> {
  private final Provider<UrlNavigator> urlNavigatorProvider;

  public VideoDetailBottomSheet_MembersInjector(Provider<UrlNavigator> urlNavigatorProvider) {
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<VideoDetailBottomSheet> create(
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new VideoDetailBottomSheet_MembersInjector(urlNavigatorProvider);
  }

  @Override
  public void injectMembers(VideoDetailBottomSheet instance) {
    // The provider is queried on every injection, so injecting the same sheet twice may assign a
    // different navigator if the provider returns new instances.
    injectUrlNavigator(instance, urlNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet.VideoDetailBottomSheet.urlNavigator")
  public static void injectUrlNavigator(VideoDetailBottomSheet instance, UrlNavigator urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }
}
