/*
 * Supplies a PromotionPreferencesHelper by passing a PromotionPreferencesHelperImp obtained from
 * prefProvider to PromotionDIModule.providePreferences. The module instance and the provider are
 * fixed when the factory is built. On each get() call, the implementation is fetched, passed
 * through the module method, and its result is checked for null before being returned.
 */
package com.bratera.app.feature.promotion.data.di;

import com.bratera.app.feature.promotion.data.local.PromotionPreferencesHelperImp;
import com.bratera.app.feature.promotion.domain.data.PromotionPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionDIModule_ProvidePreferencesFactory implements Factory<PromotionPreferencesHelper> {
  private final PromotionDIModule module;

  /**
   * Read only inside get(), so building the implementation is deferred until a helper is
   * requested.
   */
  private final Provider<PromotionPreferencesHelperImp> prefProvider;

  public PromotionDIModule_ProvidePreferencesFactory(PromotionDIModule module,
      Provider<PromotionPreferencesHelperImp> prefProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
  }

  @Override
  public PromotionPreferencesHelper get() {
    return providePreferences(module, prefProvider.get());
  }

  public static PromotionDIModule_ProvidePreferencesFactory create(PromotionDIModule module,
      Provider<PromotionPreferencesHelperImp> prefProvider) {
    return new PromotionDIModule_ProvidePreferencesFactory(module, prefProvider);
  }

  public static PromotionPreferencesHelper providePreferences(PromotionDIModule instance,
      PromotionPreferencesHelperImp pref) {
    // The value returned is whatever the module's providePreferences gives back;
    // checkNotNullFromProvides throws instead of passing on null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(pref));
  }
}
