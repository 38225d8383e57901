/*
 * Dagger factory that supplies a String from the view model's Hilt key module, with the qualifier
 * metadata tying that value to the HiltViewModelMap key set. create hands out one shared instance,
 * and get and provide both return the module's value after a non-null check.
 */
package com.bratera.app.feature.report.bugreport.peresntation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ReportAndSuggestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportAndSuggestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReportAndSuggestViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built on first access to InstanceHolder, giving lazy, thread-safe initialisation
  // through the JVM's class-loading rules.
  public static final class InstanceHolder {
    private static final ReportAndSuggestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportAndSuggestViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
