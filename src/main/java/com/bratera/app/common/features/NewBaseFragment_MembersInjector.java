/*
 * Injects three navigation helpers into a NewBaseFragment: a Navigator, a BottomNavigator and a
 * ToolbarNavigator, each from its own provider. create() only stores the providers. injectMembers
 * later resolves each one and passes it to a matching static setter that assigns the fragment
 * field directly. Each setter can be called on its own to set one field without touching the
 * others.
 */
package com.bratera.app.common.features;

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
public final class NewBaseFragment_MembersInjector<VM extends NewBaseViewModel> implements MembersInjector<NewBaseFragment<VM>> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BottomNavigator> bottomNavigatorProvider;

  private final Provider<ToolbarNavigator> toolbarNavigatorProvider;

  /**
   * The three providers are stored but not resolved until injectMembers, so building the injector
   * creates no navigator.
   */
  public NewBaseFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BottomNavigator> bottomNavigatorProvider,
      Provider<ToolbarNavigator> toolbarNavigatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.bottomNavigatorProvider = bottomNavigatorProvider;
    this.toolbarNavigatorProvider = toolbarNavigatorProvider;
  }

  public static <VM extends NewBaseViewModel> MembersInjector<NewBaseFragment<VM>> create(
      Provider<Navigator> navigatorProvider, Provider<BottomNavigator> bottomNavigatorProvider,
      Provider<ToolbarNavigator> toolbarNavigatorProvider) {
    return new NewBaseFragment_MembersInjector<VM>(navigatorProvider, bottomNavigatorProvider, toolbarNavigatorProvider);
  }

  @Override
  public void injectMembers(NewBaseFragment<VM> instance) {
    // Fields are set in a fixed order: navigator, bottom navigator, then toolbar navigator. If a
    // provider throws, the fields before it are already assigned and the ones after it stay
    // unassigned.
    injectNavigator(instance, navigatorProvider.get());
    injectBottomNavigator(instance, bottomNavigatorProvider.get());
    injectToolbarNavigator(instance, toolbarNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.common.features.NewBaseFragment.navigator")
  public static <VM extends NewBaseViewModel> void injectNavigator(NewBaseFragment<VM> instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Each setter touches only its own field and does no null check, so passing null leaves that
   * navigator empty.
   */
  @InjectedFieldSignature("com.bratera.app.common.features.NewBaseFragment.bottomNavigator")
  public static <VM extends NewBaseViewModel> void injectBottomNavigator(NewBaseFragment<VM> instance,
      BottomNavigator bottomNavigator) {
    instance.bottomNavigator = bottomNavigator;
  }

  @InjectedFieldSignature("com.bratera.app.common.features.NewBaseFragment.toolbarNavigator")
  public static <VM extends NewBaseViewModel> void injectToolbarNavigator(NewBaseFragment<VM> instance,
      ToolbarNavigator toolbarNavigator) {
    instance.toolbarNavigator = toolbarNavigator;
  }
}
