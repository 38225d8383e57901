/*
 * Dagger factory that builds SearchMapper objects from two injected providers. Each get() asks
 * both providers for a value and passes them to newInstance, current-user manager first and
 * feature-flag helper second, and newInstance calls the constructor. create only wraps the
 * providers, so nothing is resolved until get() runs.
 */
package com.bratera.app.feature.search.common.mapper;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchMapper_Factory implements Factory<SearchMapper> {
  // Resolved on every get() call; this factory never caches the result.
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public SearchMapper_Factory(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public SearchMapper get() {
    // Builds a new SearchMapper on each call; whether its dependencies are shared depends on what
    // the providers return.
    return newInstance(currentUserManagerProvider.get(), featureFlagHelperProvider.get());
  }

  public static SearchMapper_Factory create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new SearchMapper_Factory(currentUserManagerProvider, featureFlagHelperProvider);
  }

  public static SearchMapper newInstance(CurrentUserManager currentUserManager,
      FeatureFlagHelper featureFlagHelper) {
    return new SearchMapper(currentUserManager, featureFlagHelper);
  }
}
