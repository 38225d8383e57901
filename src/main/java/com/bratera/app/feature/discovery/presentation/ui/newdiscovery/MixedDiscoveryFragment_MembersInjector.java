/*
 * Fills the three injected fields of a MixedDiscoveryFragment: urlNavigator, currentUserManager
 * and featureFlagHelper. The injector keeps one provider per field, passed in together through
 * create() or the constructor. injectMembers takes a value from each provider in turn and hands it
 * to a static setter that writes the field directly. Because the setters assign the fields
 * themselves, those fields must be visible from this package, and the names in
 * InjectedFieldSignature follow the fragment's field names.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.urlNavigator.UrlNavigator;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MixedDiscoveryFragment_MembersInjector implements MembersInjector<MixedDiscoveryFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call reads fresh values from
   * them.
   */
  private final Provider<UrlNavigator> urlNavigatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public MixedDiscoveryFragment_MembersInjector(Provider<UrlNavigator> urlNavigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  /**
   * Gives the same result as the constructor; the order of providers must match the constructor's
   * parameters.
   */
  public static MembersInjector<MixedDiscoveryFragment> create(
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new MixedDiscoveryFragment_MembersInjector(urlNavigatorProvider, currentUserManagerProvider, featureFlagHelperProvider);
  }

  @Override
  public void injectMembers(MixedDiscoveryFragment instance) {
    // Fields are set in this fixed order, each provider queried just before its own assignment; if
    // one provider throws, the fields after it stay unset.
    injectUrlNavigator(instance, urlNavigatorProvider.get());
    injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature.discovery.presentation.ui.newdiscovery.MixedDiscoveryFragment.urlNavigator")
  public static void injectUrlNavigator(MixedDiscoveryFragment instance,
      UrlNavigator urlNavigator) {
    // A direct field write, so the fragment's field cannot be private.
    instance.urlNavigator = urlNavigator;
  }

  @InjectedFieldSignature("com.bratera.app.feature.discovery.presentation.ui.newdiscovery.MixedDiscoveryFragment.currentUserManager")
  public static void injectCurrentUserManager(MixedDiscoveryFragment instance,
      CurrentUserManager currentUserManager) {
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("com.bratera.app.feature.discovery.presentation.ui.newdiscovery.MixedDiscoveryFragment.featureFlagHelper")
  public static void injectFeatureFlagHelper(MixedDiscoveryFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }
}
