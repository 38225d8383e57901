/*
 * Supplies the PromotionPreferencesHelper binding to Dagger. On each get, it takes a
 * PromotionPreferencesHelperImp from prefProvider and passes it to the module's
 * providePreferences, whose result becomes the helper. create builds a factory from a module and a
 * provider. The static providePreferences runs the same step for callers that already hold the
 * module and the Imp.
 */
package ir.bratera.app.promotion.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.promotion.data.local.PromotionPreferencesHelperImp;
import ir.bratera.app.promotion.domain.data.PromotionPreferencesHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionDIModule_ProvidePreferencesFactory implements Factory<PromotionPreferencesHelper> {
  private final PromotionDIModule module;

  private final Provider<PromotionPreferencesHelperImp> prefProvider;

  public PromotionDIModule_ProvidePreferencesFactory(PromotionDIModule module,
      Provider<PromotionPreferencesHelperImp> prefProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
  }

  @Override
  public PromotionPreferencesHelper get() {
    // A fresh Imp is requested on every call, so reuse depends only on how prefProvider is scoped.
    return providePreferences(module, prefProvider.get());
  }

  public static PromotionDIModule_ProvidePreferencesFactory create(PromotionDIModule module,
      Provider<PromotionPreferencesHelperImp> prefProvider) {
    return new PromotionDIModule_ProvidePreferencesFactory(module, prefProvider);
  }

  public static PromotionPreferencesHelper providePreferences(PromotionDIModule instance,
      PromotionPreferencesHelperImp pref) {
    // checkNotNullFromProvides throws when the module method returns null, so get cannot hand out
    // a null helper.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(pref));
  }
}
