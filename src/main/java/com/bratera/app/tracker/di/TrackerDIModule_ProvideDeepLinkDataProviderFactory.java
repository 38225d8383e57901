/*
 * Supplies the DeepLinkDataProvider binding from TrackerDIModule. get() forwards to the static
 * helper, which calls the module's provider method and rejects a null result. The factory keeps no
 * state apart from the module, so every get() asks the module again.
 */
package com.bratera.app.tracker.di;

import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackerDIModule_ProvideDeepLinkDataProviderFactory implements Factory<DeepLinkDataProvider> {
  private final TrackerDIModule module;

  public TrackerDIModule_ProvideDeepLinkDataProviderFactory(TrackerDIModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkDataProvider get() {
    return provideDeepLinkDataProvider(module);
  }

  public static TrackerDIModule_ProvideDeepLinkDataProviderFactory create(
      TrackerDIModule module) {
    return new TrackerDIModule_ProvideDeepLinkDataProviderFactory(module);
  }

  /**
   * Throws instead of returning when the module method yields null, so consumers never receive a
   * null DeepLinkDataProvider from here.
   */
  public static DeepLinkDataProvider provideDeepLinkDataProvider(TrackerDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkDataProvider());
  }
}
