/*
 * Supplies the String key under which Hilt's view model key set, named in the qualifier, registers
 * AddHashtagViewModel. The value comes from AddHashtagViewModel_HiltModules.KeyModule.provide.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet.hashtag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddHashtagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddHashtagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so this method never
    // hands a null key to the key set.
    return Preconditions.checkNotNullFromProvides(AddHashtagViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder: the JVM initializes INSTANCE once, on the first call to create, so every caller
   * shares one stateless factory.
   */
  private static final class InstanceHolder {
    private static final AddHashtagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddHashtagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
