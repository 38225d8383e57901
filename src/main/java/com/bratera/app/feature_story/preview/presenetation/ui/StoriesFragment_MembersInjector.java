/*
 * Fills a StoriesFragment's injected fields from four providers that are kept from construction
 * onward. The three navigator fields belong to the base fragment and are set through that base
 * fragment's injector's static helpers. Only exoPlayerUtils is declared on StoriesFragment, and
 * this class sets it by assigning the field directly.
 */
package com.bratera.app.feature_story.preview.presenetation.ui;

import com.bratera.app.common.features.NewBaseFragment_MembersInjector;
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils;
import com.bratera.app.navigation.BottomNavigator;
import com.bratera.app.navigation.Navigator;
import com.bratera.app.navigation.ToolbarNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoriesFragment_MembersInjector implements MembersInjector<StoriesFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BottomNavigator> bottomNavigatorProvider;

  private final Provider<ToolbarNavigator> toolbarNavigatorProvider;

  private final Provider<ExoPlayerUtils> exoPlayerUtilsProvider;

  public StoriesFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BottomNavigator> bottomNavigatorProvider,
      Provider<ToolbarNavigator> toolbarNavigatorProvider,
      Provider<ExoPlayerUtils> exoPlayerUtilsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.bottomNavigatorProvider = bottomNavigatorProvider;
    this.toolbarNavigatorProvider = toolbarNavigatorProvider;
    this.exoPlayerUtilsProvider = exoPlayerUtilsProvider;
  }

  // Same as calling the constructor. It only stores the providers, so no dependency is resolved
  // until injectMembers runs.
  public static MembersInjector<StoriesFragment> create(Provider<Navigator> navigatorProvider,
      Provider<BottomNavigator> bottomNavigatorProvider,
      Provider<ToolbarNavigator> toolbarNavigatorProvider,
      Provider<ExoPlayerUtils> exoPlayerUtilsProvider) {
    return new StoriesFragment_MembersInjector(navigatorProvider, bottomNavigatorProvider, toolbarNavigatorProvider, exoPlayerUtilsProvider);
  }

  @Override
  public void injectMembers(StoriesFragment instance) {
    // Each get() runs at injection time, once per fragment passed in. Base-class fields are filled
    // first and the subclass field last.
    NewBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NewBaseFragment_MembersInjector.injectBottomNavigator(instance, bottomNavigatorProvider.get());
    NewBaseFragment_MembersInjector.injectToolbarNavigator(instance, toolbarNavigatorProvider.get());
    injectExoPlayerUtils(instance, exoPlayerUtilsProvider.get());
  }

  // Writes the field directly, so exoPlayerUtils must stay visible to this package. The annotation
  // records which field this method writes.
  @InjectedFieldSignature("com.bratera.app.feature_story.preview.presenetation.ui.StoriesFragment.exoPlayerUtils")
  public static void injectExoPlayerUtils(StoriesFragment instance, ExoPlayerUtils exoPlayerUtils) {
    instance.exoPlayerUtils = exoPlayerUtils;
  }
}
