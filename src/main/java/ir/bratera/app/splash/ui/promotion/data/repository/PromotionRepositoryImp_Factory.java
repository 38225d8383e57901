package ir.bratera.app.splash.ui.promotion.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.splash.ui.promotion.data.remote.source.PromotionService;
import ir.bratera.app.splash.ui.promotion.domain.data.PromotionPreferencesHelper;

import javax.inject.Provider;

/**
 * Unscoped, so each get() builds a new repository. To share one instance, the binding itself needs
 * a scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionRepositoryImp_Factory implements Factory<PromotionRepositoryImp> {
  private final Provider<PromotionService> apiProvider;

  private final Provider<PromotionPreferencesHelper> prefProvider;

  public PromotionRepositoryImp_Factory(Provider<PromotionService> apiProvider,
      Provider<PromotionPreferencesHelper> prefProvider) {
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public PromotionRepositoryImp get() {
    // Providers resolve in constructor order, service first, then preferences. If either one
    // throws, no repository is built.
    return newInstance(apiProvider.get(), prefProvider.get());
  }

  public static PromotionRepositoryImp_Factory create(Provider<PromotionService> apiProvider,
      Provider<PromotionPreferencesHelper> prefProvider) {
    return new PromotionRepositoryImp_Factory(apiProvider, prefProvider);
  }

  public static PromotionRepositoryImp newInstance(PromotionService api,
      PromotionPreferencesHelper pref) {
    return new PromotionRepositoryImp(api, pref);
  }
}
