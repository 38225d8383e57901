/*
 * Builds PromotionRepositoryImp objects for Dagger from three dependencies: the explore API data
 * source, the promotion preferences helper and FileUtils. get pulls one value from each provider
 * and passes them to newInstance, which calls the constructor. The preferences dependency is
 * requested as the PromotionPreferencesHelper interface, so whatever that binding resolves to is
 * what the repository receives.
 */
package ir.bratera.app.promotion.data.repository;

import com.bratera.app.api.explore.source.ExploreApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.common.utils.FileUtils;
import ir.bratera.app.promotion.domain.data.PromotionPreferencesHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionRepositoryImp_Factory implements Factory<PromotionRepositoryImp> {
  private final Provider<ExploreApiDataSource> dataSourceProvider;

  // The interface type here ties this factory to the module binding that maps the helper interface
  // to its Imp.
  private final Provider<PromotionPreferencesHelper> prefProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public PromotionRepositoryImp_Factory(Provider<ExploreApiDataSource> dataSourceProvider,
      Provider<PromotionPreferencesHelper> prefProvider, Provider<FileUtils> fileUtilsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.prefProvider = prefProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public PromotionRepositoryImp get() {
    // The providers are read in constructor order on every get, so each call yields a new
    // repository built from whatever each provider currently returns.
    return newInstance(dataSourceProvider.get(), prefProvider.get(), fileUtilsProvider.get());
  }

  public static PromotionRepositoryImp_Factory create(
      Provider<ExploreApiDataSource> dataSourceProvider,
      Provider<PromotionPreferencesHelper> prefProvider, Provider<FileUtils> fileUtilsProvider) {
    return new PromotionRepositoryImp_Factory(dataSourceProvider, prefProvider, fileUtilsProvider);
  }

  public static PromotionRepositoryImp newInstance(ExploreApiDataSource dataSource,
      PromotionPreferencesHelper pref, FileUtils fileUtils) {
    // Constructor argument order is data source, preferences, then file utilities; a change to the
    // constructor must be reflected here.
    return new PromotionRepositoryImp(dataSource, pref, fileUtils);
  }
}
