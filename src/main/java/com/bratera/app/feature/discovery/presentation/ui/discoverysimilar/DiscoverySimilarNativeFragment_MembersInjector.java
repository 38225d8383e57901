/*
 * Fills the injectable fields of a DiscoverySimilarNativeFragment from four providers that are
 * held since construction. injectMembers reads each provider once per call. It passes the three
 * navigators to the static setters of NewBaseFragment_MembersInjector, which handle fields the
 * fragment inherits, and then sets exoPlayerUtils through this class's own static setter. create
 * and the constructor do the same job, and nothing is cached, so every injectMembers call asks
 * each provider again.
 */
package com.bratera.app.feature.discovery.presentation.ui.discoverysimilar;

import com.bratera.app.common.features.NewBaseFragment_MembersInjector;
import com.bratera.app.feature.discovery.utils.ExoPlayerUtils;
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
public final class DiscoverySimilarNativeFragment_MembersInjector implements MembersInjector<DiscoverySimilarNativeFragment> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BottomNavigator> bottomNavigatorProvider;

  private final Provider<ToolbarNavigator> toolbarNavigatorProvider;

  private final Provider<ExoPlayerUtils> exoPlayerUtilsProvider;

  public DiscoverySimilarNativeFragment_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<BottomNavigator> bottomNavigatorProvider,
      Provider<ToolbarNavigator> toolbarNavigatorProvider,
      Provider<ExoPlayerUtils> exoPlayerUtilsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.bottomNavigatorProvider = bottomNavigatorProvider;
    this.toolbarNavigatorProvider = toolbarNavigatorProvider;
    this.exoPlayerUtilsProvider = exoPlayerUtilsProvider;
  }

  public static MembersInjector<DiscoverySimilarNativeFragment> create(
      Provider<Navigator> navigatorProvider, Provider<BottomNavigator> bottomNavigatorProvider,
      Provider<ToolbarNavigator> toolbarNavigatorProvider,
      Provider<ExoPlayerUtils> exoPlayerUtilsProvider) {
    return new DiscoverySimilarNativeFragment_MembersInjector(navigatorProvider, bottomNavigatorProvider, toolbarNavigatorProvider, exoPlayerUtilsProvider);
  }

  /**
   * The inherited base-fragment fields are set first and the field declared on this fragment last.
   * If a provider throws, the fields before it stay set and those after it stay untouched.
   */
  @Override
  public void injectMembers(DiscoverySimilarNativeFragment instance) {
    NewBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NewBaseFragment_MembersInjector.injectBottomNavigator(instance, bottomNavigatorProvider.get());
    NewBaseFragment_MembersInjector.injectToolbarNavigator(instance, toolbarNavigatorProvider.get());
    injectExoPlayerUtils(instance, exoPlayerUtilsProvider.get());
  }

  /**
   * This setter is static so that callers can set this one field on its own, and the annotation
   * records the field's full name. It assigns to the field directly, so the field must stay
   * visible to this class in the same package.
   */
  @InjectedFieldSignature("com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.DiscoverySimilarNativeFragment.exoPlayerUtils")
  public static void injectExoPlayerUtils(DiscoverySimilarNativeFragment instance,
      ExoPlayerUtils exoPlayerUtils) {
    instance.exoPlayerUtils = exoPlayerUtils;
  }
}
