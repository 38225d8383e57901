/*
 * Supplies ScreenResolverByUrl instances for Dagger. get takes a UrlOpener from its provider on
 * every call and passes it to newInstance, which calls the constructor, so each call builds a new
 * resolver. The empty scope and qualifier metadata mean no scope and no qualifier are declared.
 */
package com.bratera.app.navigation.urlNavigation;

import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenResolverByUrl_Factory implements Factory<ScreenResolverByUrl> {
  private final Provider<UrlOpener> urlOpenerProvider;

  public ScreenResolverByUrl_Factory(Provider<UrlOpener> urlOpenerProvider) {
    this.urlOpenerProvider = urlOpenerProvider;
  }

  @Override
  public ScreenResolverByUrl get() {
    // The provider is queried on every call, so whether resolvers share a UrlOpener depends on how
    // that provider is bound.
    return newInstance(urlOpenerProvider.get());
  }

  public static ScreenResolverByUrl_Factory create(Provider<UrlOpener> urlOpenerProvider) {
    return new ScreenResolverByUrl_Factory(urlOpenerProvider);
  }

  public static ScreenResolverByUrl newInstance(UrlOpener urlOpener) {
    return new ScreenResolverByUrl(urlOpener);
  }
}
