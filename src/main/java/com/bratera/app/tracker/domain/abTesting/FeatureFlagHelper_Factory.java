/*
 * Creates FeatureFlagHelper instances for Dagger by resolving a GrowthBookSdk provider and a Gson
 * provider, then passing both to the helper's constructor through newInstance.
 */
package com.bratera.app.tracker.domain.abTesting;

import com.bratera.app.tracker.domain.tools.GrowthBookSdk;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get call builds a new FeatureFlagHelper, and each one asks the
 * GrowthBookSdk provider for its own instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagHelper_Factory implements Factory<FeatureFlagHelper> {
  private final Provider<GrowthBookSdk> growthBookSDKProvider;

  private final Provider<Gson> gsonProvider;

  public FeatureFlagHelper_Factory(Provider<GrowthBookSdk> growthBookSDKProvider,
      Provider<Gson> gsonProvider) {
    this.growthBookSDKProvider = growthBookSDKProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FeatureFlagHelper get() {
    return newInstance(growthBookSDKProvider.get(), gsonProvider.get());
  }

  public static FeatureFlagHelper_Factory create(Provider<GrowthBookSdk> growthBookSDKProvider,
      Provider<Gson> gsonProvider) {
    return new FeatureFlagHelper_Factory(growthBookSDKProvider, gsonProvider);
  }

  /**
   * Direct construction path used by get, with the SDK first and Gson second, as the constructor
   * expects.
   */
  public static FeatureFlagHelper newInstance(GrowthBookSdk growthBookSDK, Gson gson) {
    return new FeatureFlagHelper(growthBookSDK, gson);
  }
}
