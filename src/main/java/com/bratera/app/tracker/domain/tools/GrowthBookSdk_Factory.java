/*
 * Creates GrowthBookSdk objects for Dagger from a Context, a FeatureFlagApiDataSource and the
 * current user manager. get resolves the three providers and passes them to newInstance, which
 * calls the SDK wrapper's constructor.
 */
package com.bratera.app.tracker.domain.tools;

import android.content.Context;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope and no qualifier recorded, the unqualified Context binding is used and each get
 * returns a new GrowthBookSdk. As a result, FeatureFlagHelper, ABTestingHelper and AnalyticTools
 * each get their own object when they resolve it separately.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrowthBookSdk_Factory implements Factory<GrowthBookSdk> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagApiDataSource> featureFlagServiceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  public GrowthBookSdk_Factory(Provider<Context> contextProvider,
      Provider<FeatureFlagApiDataSource> featureFlagServiceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
  }

  @Override
  public GrowthBookSdk get() {
    // Providers run in constructor order: context, then the feature flag data source, then the
    // user manager.
    return newInstance(contextProvider.get(), featureFlagServiceProvider.get(), currentUserManagerProvider.get());
  }

  public static GrowthBookSdk_Factory create(Provider<Context> contextProvider,
      Provider<FeatureFlagApiDataSource> featureFlagServiceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    return new GrowthBookSdk_Factory(contextProvider, featureFlagServiceProvider, currentUserManagerProvider);
  }

  public static GrowthBookSdk newInstance(Context context,
      FeatureFlagApiDataSource featureFlagService, CurrentUserManager currentUserManager) {
    return new GrowthBookSdk(context, featureFlagService, currentUserManager);
  }
}
