/*
 * Returns the ForgetPasswordEnterOtpViewModel key produced by its HiltModules KeyModule, qualified
 * as a member of the HiltViewModelMap key set. Instance get() and static provide() yield the same
 * String.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForgetPasswordEnterOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgetPasswordEnterOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key: checkNotNullFromProvides throws a NullPointerException rather than
    // passing null on.
    return Preconditions.checkNotNullFromProvides(ForgetPasswordEnterOtpViewModel_HiltModules.KeyModule.provide());
  }

  // The factory keeps no state, so one shared instance suffices. This holder creates it on the
  // first create() call, and the JVM runs that initialization only once.
  private static final class InstanceHolder {
    private static final ForgetPasswordEnterOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgetPasswordEnterOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
