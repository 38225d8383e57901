/*
 * Gives Hilt the String key for the OTP-entry view model, taken from KeyModule.provide and added
 * under the HiltViewModelMap.KeySet qualifier. The factory holds no state, so one instance serves
 * every caller.
 */
package com.bratera.app.feature.registration.presentation.enter_otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnterOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnterOtpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first uses it, and class initialization
   * runs only once.
   */
  public static final class InstanceHolder {
    private static final EnterOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterOtpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
