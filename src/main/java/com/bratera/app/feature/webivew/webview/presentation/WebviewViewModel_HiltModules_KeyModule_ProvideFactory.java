/*
 * Supplies the string key Hilt uses to list WebviewViewModel in its view-model key set. The
 * factory holds no state, so create always returns one shared instance, built on first use through
 * InstanceHolder. get and provide both delegate to KeyModule.provide and reject a null result.
 */
package com.bratera.app.feature.webivew.webview.presentation;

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
    "rawtypes"
})
public final class WebviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WebviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
