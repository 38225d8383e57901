/*
 * Supplies the PromotionPreferencesHelper binding by getting a PromotionPreferencesHelperImp from
 * its provider. It passes that object through
 * PromotionPreferencesModule.INSTANCE.providePreferences. get() resolves the implementation again
 * on every call, so whether instances are shared or recreated follows whatever the
 * implementation's provider does.
 */
package ir.bratera.app.promotion.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.promotion.data.local.PromotionPreferencesHelperImp;
import ir.bratera.app.promotion.domain.data.PromotionPreferencesHelper;

import javax.inject.Provider;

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

  public static PromotionPreferencesHelper providePreferences(
      PromotionPreferencesHelperImp pref) {
    // A null result from the module method is turned into an exception here, before it can reach
    // any injection site.
    return Preconditions.checkNotNullFromProvides(PromotionPreferencesModule.INSTANCE.providePreferences(pref));
  }
}
