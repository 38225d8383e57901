/*
 * Supplies PromotionRepositoryImp to the Dagger graph by taking a PromotionService, a
 * PromotionPreferencesHelper and a FileUtils from three providers and passing them to the
 * repository constructor. create() only stores the providers. Each get() resolves all three and
 * builds a new repository, while newInstance lets a caller pass dependencies it already holds. The
 * preferences dependency is typed by its domain interface, so the repository receives whatever
 * implementation the graph binds to it.
 */
package ir.bratera.app.splash.ui.promotion.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.common.utils.FileUtils;

import ir.bratera.app.splash.ui.promotion.data.remote.source.PromotionService;
import ir.bratera.app.splash.ui.promotion.domain.data.PromotionPreferencesHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionRepositoryImp_Factory implements Factory<PromotionRepositoryImp> {
  private final Provider<PromotionService> apiProvider;

  private final Provider<PromotionPreferencesHelper> prefProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public PromotionRepositoryImp_Factory(Provider<PromotionService> apiProvider,
      Provider<PromotionPreferencesHelper> prefProvider, Provider<FileUtils> fileUtilsProvider) {
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public PromotionRepositoryImp get() {
    // Providers resolve in constructor order: service, preferences, then file utils. If any one
    // throws, no repository is built.
    return newInstance(apiProvider.get(), prefProvider.get(), fileUtilsProvider.get());
  }

  public static PromotionRepositoryImp_Factory create(Provider<PromotionService> apiProvider,
      Provider<PromotionPreferencesHelper> prefProvider, Provider<FileUtils> fileUtilsProvider) {
    return new PromotionRepositoryImp_Factory(apiProvider, prefProvider, fileUtilsProvider);
  }

  /**
   * No null checks happen here. The arguments reach the constructor in the order service,
   * preferences, file utils, which is the same order get() resolves them.
   */
  public static PromotionRepositoryImp newInstance(PromotionService api,
      PromotionPreferencesHelper pref, FileUtils fileUtils) {
    return new PromotionRepositoryImp(api, pref, fileUtils);
  }
}
