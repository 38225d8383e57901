/*
 * Fills the urlNavigator field of an already-built RateAppBottomSheet. injectMembers takes a
 * UrlNavigator from the provider each time it runs and hands it to the static injectUrlNavigator,
 * which can also be called directly with a navigator in hand.
 */
package com.bratera.app.feature.rate.peresenation.ui;

import com.bratera.app.navigation.urlNavigator.UrlNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RateAppBottomSheet_MembersInjector implements MembersInjector<RateAppBottomSheet> {
  private final Provider<UrlNavigator> urlNavigatorProvider;

  public RateAppBottomSheet_MembersInjector(Provider<UrlNavigator> urlNavigatorProvider) {
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<RateAppBottomSheet> create(
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new RateAppBottomSheet_MembersInjector(urlNavigatorProvider);
  }

  @Override
  public void injectMembers(RateAppBottomSheet instance) {
    injectUrlNavigator(instance, urlNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature.rate.peresenation.ui.RateAppBottomSheet.urlNavigator")
  public static void injectUrlNavigator(RateAppBottomSheet instance, UrlNavigator urlNavigator) {
    // Plain field write: urlNavigator must not be private, and this class shares its package; a
    // second call replaces the earlier value.
    instance.urlNavigator = urlNavigator;
  }
}
