/*
 * Fills the exoPlayerUtils and urlNavigator fields of a PreviewManagementFragment. injectMembers
 * reads each value from its Provider and passes it to a static setter. Each setter writes one
 * field directly, so both fields must stay visible to this package.
 */
package com.bratera.app.feature_story.preview.presenetation.ui;

import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils;
import com.bratera.app.navigation.urlNavigator.UrlNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PreviewManagementFragment_MembersInjector implements MembersInjector<PreviewManagementFragment> {
  private final Provider<ExoPlayerUtils> exoPlayerUtilsProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  public PreviewManagementFragment_MembersInjector(
      Provider<ExoPlayerUtils> exoPlayerUtilsProvider, Provider<UrlNavigator> urlNavigatorProvider
      ) {
    this.exoPlayerUtilsProvider = exoPlayerUtilsProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<PreviewManagementFragment> create(
      Provider<ExoPlayerUtils> exoPlayerUtilsProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new PreviewManagementFragment_MembersInjector(exoPlayerUtilsProvider, urlNavigatorProvider);
  }

  @Override
  public void injectMembers(PreviewManagementFragment instance) {
    // ExoPlayerUtils is resolved and assigned before UrlNavigator. If the first provider throws,
    // the second field is left untouched.
    injectExoPlayerUtils(instance, exoPlayerUtilsProvider.get());
    injectUrlNavigator(instance, urlNavigatorProvider.get());
  }

  /**
   * The static setters also let other injectors set a single field. The InjectedFieldSignature
   * string names the field it writes and must match the field's actual name.
   */
  @InjectedFieldSignature("com.bratera.app.feature_story.preview.presenetation.ui.PreviewManagementFragment.exoPlayerUtils")
  public static void injectExoPlayerUtils(PreviewManagementFragment instance,
      ExoPlayerUtils exoPlayerUtils) {
    // This is a direct field write, so renaming or making the field private breaks this line.
    instance.exoPlayerUtils = exoPlayerUtils;
  }

  @InjectedFieldSignature("com.bratera.app.feature_story.preview.presenetation.ui.PreviewManagementFragment.urlNavigator")
  public static void injectUrlNavigator(PreviewManagementFragment instance,
      UrlNavigator urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }
}
