/*
 * Supplies the String key from SignUPViewModel_HiltModules.KeyModule.provide(), qualified as
 * belonging to the HiltViewModelMap key set. Both get() and provide() return that key.
 */
package com.bratera.app.feature.registration.presentation.signup;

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
public final class SignUPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null key from KeyModule.provide() into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SignUPViewModel_HiltModules.KeyModule.provide());
  }

  // Lazily creates the single stateless instance on the first create() call, once only, through
  // class initialization.
  private static final class InstanceHolder {
    private static final SignUPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
