/*
 * Fills the navigator field of an existing NewBaseBottomSheetFragment with a Navigator taken from
 * a provider. injectMembers pulls a Navigator on every call and hands it to the static
 * injectNavigator, which other code can also call to set the field directly.
 */
package com.bratera.app.common.features;

import com.bratera.app.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewBaseBottomSheetFragment_MembersInjector<VM extends NewBaseViewModel> implements MembersInjector<NewBaseBottomSheetFragment<VM>> {
  private final Provider<Navigator> navigatorProvider;

  public NewBaseBottomSheetFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static <VM extends NewBaseViewModel> MembersInjector<NewBaseBottomSheetFragment<VM>> create(
      Provider<Navigator> navigatorProvider) {
    return new NewBaseBottomSheetFragment_MembersInjector<VM>(navigatorProvider);
  }

  @Override
  public void injectMembers(NewBaseBottomSheetFragment<VM> instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly, so navigator must be reachable from this package and stays unset
   * until injection runs. A null navigator is stored as is.
   */
  @InjectedFieldSignature("com.bratera.app.common.features.NewBaseBottomSheetFragment.navigator")
  public static <VM extends NewBaseViewModel> void injectNavigator(
      NewBaseBottomSheetFragment<VM> instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
