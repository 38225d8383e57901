/*
 * Supplies the String key from EnterPasswordViewModel_HiltModules.KeyModule.provide(). Its
 * qualifier marks that key as part of the HiltViewModelMap key set. get() and the static provide()
 * return the same value.
 */
package com.bratera.app.feature.registration.presentation.enter_password;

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
public final class EnterPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException when KeyModule.provide() returns
    // null, so a null key never reaches callers.
    return Preconditions.checkNotNullFromProvides(EnterPasswordViewModel_HiltModules.KeyModule.provide());
  }

  // Defers creating the single stateless instance until create() first touches this holder. JVM
  // class initialization makes that creation happen exactly once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final EnterPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
