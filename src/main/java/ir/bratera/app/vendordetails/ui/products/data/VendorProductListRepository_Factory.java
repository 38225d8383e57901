/*
 * Builds VendorProductListRepository objects from a search data source and the current-user
 * manager. Each time get runs, it asks both providers for values and passes them to newInstance,
 * which calls the constructor. The factory keeps no result, so every get call yields a new
 * repository object.
 */
package ir.bratera.app.vendordetails.ui.products.data;

import com.bratera.app.api.search.source.SearchApiDataSource;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VendorProductListRepository_Factory implements Factory<VendorProductListRepository> {
  private final Provider<SearchApiDataSource> searchApiDataSourceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  public VendorProductListRepository_Factory(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    this.searchApiDataSourceProvider = searchApiDataSourceProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
  }

  @Override
  public VendorProductListRepository get() {
    // Provider lookups happen here on each call, not when the factory is built, so dependencies
    // are resolved lazily.
    return newInstance(searchApiDataSourceProvider.get(), currentUserManagerProvider.get());
  }

  public static VendorProductListRepository_Factory create(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    return new VendorProductListRepository_Factory(searchApiDataSourceProvider, currentUserManagerProvider);
  }

  /**
   * This is static, so code that already holds resolved values can build a repository without a
   * factory instance.
   */
  public static VendorProductListRepository newInstance(SearchApiDataSource searchApiDataSource,
      CurrentUserManager currentUserManager) {
    return new VendorProductListRepository(searchApiDataSource, currentUserManager);
  }
}
