/*
 * Wires AnalyticTools for Dagger from five providers: an application Context, the current user
 * manager, the GrowthBook SDK wrapper, FeatureFlagHelper and setting preferences. create or the
 * constructor stores the providers, and get resolves them all and forwards them to newInstance.
 * Nothing is cached, so each get call builds a new AnalyticTools.
 */
package com.bratera.app.tracker.domain.tools;

import android.content.Context;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded ApplicationContext qualifier applies to a constructor parameter, so the provider
 * wired for it must be that qualified binding. Singleton scope is metadata only, and get does not
 * enforce it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnalyticTools_Factory implements Factory<AnalyticTools> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * If the GrowthBookSdk binding stays unscoped, as its factory's metadata shows, this provider
   * can give AnalyticTools a different SDK object from the one FeatureFlagHelper gets from its own
   * provider.
   */
  private final Provider<GrowthBookSdk> growthBookProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<SettingPreferences> settingsPrefProvider;

  public AnalyticTools_Factory(Provider<Context> contextProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<GrowthBookSdk> growthBookProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SettingPreferences> settingsPrefProvider) {
    this.contextProvider = contextProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.growthBookProvider = growthBookProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.settingsPrefProvider = settingsPrefProvider;
  }

  @Override
  public AnalyticTools get() {
    // The five providers resolve in constructor order, and a failure in any of them means no
    // AnalyticTools is built.
    return newInstance(contextProvider.get(), currentUserManagerProvider.get(), growthBookProvider.get(), featureFlagHelperProvider.get(), settingsPrefProvider.get());
  }

  public static AnalyticTools_Factory create(Provider<Context> contextProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<GrowthBookSdk> growthBookProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SettingPreferences> settingsPrefProvider) {
    return new AnalyticTools_Factory(contextProvider, currentUserManagerProvider, growthBookProvider, featureFlagHelperProvider, settingsPrefProvider);
  }

  public static AnalyticTools newInstance(Context context,
      CurrentUserManager currentUserManager, GrowthBookSdk growthBook,
      FeatureFlagHelper featureFlagHelper, SettingPreferences settingsPref) {
    return new AnalyticTools(context, currentUserManager, growthBook, featureFlagHelper, settingsPref);
  }
}
