/*
 * Wraps the FeatureFlagHelper constructor for Dagger and resolves its single GrowthBookSdk
 * dependency from a provider on each get() call.
 */
package com.bratera.app.tracker.abTesting;

import com.bratera.app.tracker.domain.tools.GrowthBookSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureFlagHelper_Factory implements Factory<FeatureFlagHelper> {
  private final Provider<GrowthBookSdk> growthBookSDKProvider;

  public FeatureFlagHelper_Factory(Provider<GrowthBookSdk> growthBookSDKProvider) {
    this.growthBookSDKProvider = growthBookSDKProvider;
  }

  @Override
  public FeatureFlagHelper get() {
    // Each call yields a new FeatureFlagHelper. The GrowthBookSdk it receives is whatever the
    // provider returns, shared between helpers only if that provider is scoped.
    return newInstance(growthBookSDKProvider.get());
  }

  public static FeatureFlagHelper_Factory create(
      Provider<GrowthBookSdk> growthBookSDKProvider) {
    return new FeatureFlagHelper_Factory(growthBookSDKProvider);
  }

  public static FeatureFlagHelper newInstance(GrowthBookSdk growthBookSDK) {
    return new FeatureFlagHelper(growthBookSDK);
  }
}
