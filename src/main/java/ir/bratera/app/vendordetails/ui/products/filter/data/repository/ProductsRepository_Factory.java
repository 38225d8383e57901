/*
 * Builds ProductsRepository instances for Dagger. Each get() call pulls a SearchApiDataSource and
 * a CurrentUserManager from their providers and passes both to the repository constructor.
 * create() only wraps the two providers, while newInstance() does the construction directly
 * without them.
 */
package ir.bratera.app.vendordetails.ui.products.filter.data.repository;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductsRepository_Factory implements Factory<ProductsRepository> {
  private final Provider<SearchApiDataSource> searchApiDataSourceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  public ProductsRepository_Factory(Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    this.searchApiDataSourceProvider = searchApiDataSourceProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
  }

  @Override
  public ProductsRepository get() {
    // Both providers are read again on every call, and newInstance always calls the constructor,
    // so each get() returns a new repository. Whether its two dependencies are shared between
    // repositories depends on how those providers are scoped.
    return newInstance(searchApiDataSourceProvider.get(), currentUserManagerProvider.get());
  }

  public static ProductsRepository_Factory create(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    return new ProductsRepository_Factory(searchApiDataSourceProvider, currentUserManagerProvider);
  }

  // Lets a caller that already holds both dependencies build a repository without going through
  // Provider. The argument order matches the repository constructor.
  public static ProductsRepository newInstance(SearchApiDataSource searchApiDataSource,
      CurrentUserManager currentUserManager) {
    return new ProductsRepository(searchApiDataSource, currentUserManager);
  }
}
