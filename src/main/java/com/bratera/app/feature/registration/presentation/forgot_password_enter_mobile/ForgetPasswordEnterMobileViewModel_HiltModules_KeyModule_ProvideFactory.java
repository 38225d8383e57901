/*
 * Exposes the String returned by
 * ForgetPasswordEnterMobileViewModel_HiltModules.KeyModule.provide() as a factory value, qualified
 * as a HiltViewModelMap key-set entry. The instance get() simply delegates to the static
 * provide().
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile;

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
public final class ForgetPasswordEnterMobileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgetPasswordEnterMobileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide() makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(ForgetPasswordEnterMobileViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: the shared instance is created on the first create() call, once, with thread
  // safety coming from class initialization.
  private static final class InstanceHolder {
    private static final ForgetPasswordEnterMobileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgetPasswordEnterMobileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
