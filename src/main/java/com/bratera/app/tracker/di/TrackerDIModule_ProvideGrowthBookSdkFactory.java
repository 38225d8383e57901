/*
 * Creates the GrowthBookSdk from three inputs: an application Context, a FeatureFlagApiDataSource
 * and the CurrentUserManager. Each is kept as a provider and resolved inside get() in that order
 * before the module method runs, so an exception while building an earlier input stops the later
 * ones from being requested. The static helper passes them to TrackerDIModule and throws if the
 * result is null.
 */
package com.bratera.app.tracker.di;

import android.content.Context;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.tools.GrowthBookSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TrackerDIModule_ProvideGrowthBookSdkFactory implements Factory<GrowthBookSdk> {
  private final TrackerDIModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagApiDataSource> featureFlagServiceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  public TrackerDIModule_ProvideGrowthBookSdkFactory(TrackerDIModule module,
      Provider<Context> contextProvider,
      Provider<FeatureFlagApiDataSource> featureFlagServiceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
  }

  /**
   * No instance is stored here; despite the singleton scope metadata, every call resolves the
   * three inputs and asks the module for an SDK again.
   */
  @Override
  public GrowthBookSdk get() {
    return provideGrowthBookSdk(module, contextProvider.get(), featureFlagServiceProvider.get(), currentUserManagerProvider.get());
  }

  public static TrackerDIModule_ProvideGrowthBookSdkFactory create(TrackerDIModule module,
      Provider<Context> contextProvider,
      Provider<FeatureFlagApiDataSource> featureFlagServiceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    return new TrackerDIModule_ProvideGrowthBookSdkFactory(module, contextProvider, featureFlagServiceProvider, currentUserManagerProvider);
  }

  /**
   * Usable directly when the caller already has all three inputs; the null check applies the same
   * way.
   */
  public static GrowthBookSdk provideGrowthBookSdk(TrackerDIModule instance, Context context,
      FeatureFlagApiDataSource featureFlagService, CurrentUserManager currentUserManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideGrowthBookSdk(context, featureFlagService, currentUserManager));
  }
}
