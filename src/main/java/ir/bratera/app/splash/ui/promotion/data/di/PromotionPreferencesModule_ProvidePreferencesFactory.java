/*
 * Binds PromotionPreferencesHelperImp to the PromotionPreferencesHelper interface for Dagger.
 * get() pulls an implementation from prefProvider and routes it through
 * PromotionPreferencesModule.INSTANCE.providePreferences, whose return value becomes the binding.
 * The class caches nothing and declares no scope, so whether the helper is reused depends on
 * prefProvider.
 */
package ir.bratera.app.splash.ui.promotion.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.splash.ui.promotion.data.local.PromotionPreferencesHelperImp;
import ir.bratera.app.splash.ui.promotion.domain.data.PromotionPreferencesHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionPreferencesModule_ProvidePreferencesFactory implements Factory<PromotionPreferencesHelper> {
  private final Provider<PromotionPreferencesHelperImp> prefProvider;

  public PromotionPreferencesModule_ProvidePreferencesFactory(
      Provider<PromotionPreferencesHelperImp> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public PromotionPreferencesHelper get() {
    return providePreferences(prefProvider.get());
  }

  public static PromotionPreferencesModule_ProvidePreferencesFactory create(
      Provider<PromotionPreferencesHelperImp> prefProvider) {
    return new PromotionPreferencesModule_ProvidePreferencesFactory(prefProvider);
  }

  public static PromotionPreferencesHelper providePreferences(PromotionPreferencesHelperImp pref) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // which stops a null helper from being injected.
    return Preconditions.checkNotNullFromProvides(PromotionPreferencesModule.INSTANCE.providePreferences(pref));
  }
}
