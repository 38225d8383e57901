/*
 * Supplies VendorUrlNavigator objects to the dependency graph, building each one around a
 * BrowserOpener pulled from a provider. The ScopeMetadata records Singleton scope, but this class
 * itself does no caching: each get constructs a new navigator.
 */
package com.bratera.app.navigation.urlNavigator;

import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VendorUrlNavigator_Factory implements Factory<VendorUrlNavigator> {
  /**
   * The provider is read lazily, so creating this factory does not create a BrowserOpener.
   */
  private final Provider<BrowserOpener> browserOpenerProvider;

  public VendorUrlNavigator_Factory(Provider<BrowserOpener> browserOpenerProvider) {
    this.browserOpenerProvider = browserOpenerProvider;
  }

  @Override
  public VendorUrlNavigator get() {
    return newInstance(browserOpenerProvider.get());
  }

  public static VendorUrlNavigator_Factory create(Provider<BrowserOpener> browserOpenerProvider) {
    return new VendorUrlNavigator_Factory(browserOpenerProvider);
  }

  /**
   * Static, so code that already holds a BrowserOpener can build a navigator without going through
   * a provider.
   */
  public static VendorUrlNavigator newInstance(BrowserOpener browserOpener) {
    return new VendorUrlNavigator(browserOpener);
  }
}
