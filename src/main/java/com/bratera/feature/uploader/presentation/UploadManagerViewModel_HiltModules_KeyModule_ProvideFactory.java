/*
 * Supplies the String key under which UploadManagerViewModel is listed in Hilt's view-model key
 * set, as the qualifier metadata shows. The value comes from
 * UploadManagerViewModel_HiltModules.KeyModule.provide and must not be null. The factory has no
 * inputs, so create returns one shared instance.
 */
package com.bratera.feature.uploader.presentation;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UploadManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UploadManagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder-class idiom makes the JVM create INSTANCE lazily and only once, on the first call
     * to create.
     */
    private static final UploadManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
