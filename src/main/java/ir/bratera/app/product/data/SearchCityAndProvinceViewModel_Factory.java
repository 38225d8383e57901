/*
 * Builds SearchCityAndProvinceViewModel for Dagger from two dependencies, a ProvinceRepository and
 * a BasketRepository, each held in its own provider. get() resolves both providers, province
 * first, and passes the results to newInstance, which calls the two-argument constructor. create()
 * stores the providers without resolving them, so neither repository is requested until get().
 */
package ir.bratera.app.product.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.cart.basket.data.repository.BasketRepository;
import ir.bratera.app.search.data.ProvinceRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchCityAndProvinceViewModel_Factory implements Factory<SearchCityAndProvinceViewModel> {
  /**
   * Dependencies are held as providers rather than instances, so each get() fetches them at that
   * moment.
   */
  private final Provider<ProvinceRepository> provinceRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public SearchCityAndProvinceViewModel_Factory(
      Provider<ProvinceRepository> provinceRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.provinceRepositoryProvider = provinceRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public SearchCityAndProvinceViewModel get() {
    // Arguments follow constructor order, province repository then basket repository. Swapped
    // providers fail to compile because the types differ.
    return newInstance(provinceRepositoryProvider.get(), basketRepositoryProvider.get());
  }

  public static SearchCityAndProvinceViewModel_Factory create(
      Provider<ProvinceRepository> provinceRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new SearchCityAndProvinceViewModel_Factory(provinceRepositoryProvider, basketRepositoryProvider);
  }

  public static SearchCityAndProvinceViewModel newInstance(
      ProvinceRepository provinceRepository, BasketRepository basketRepository) {
    // Static path for callers that already hold both repositories. It skips the providers and
    // still requires province first, then basket.
    return new SearchCityAndProvinceViewModel(provinceRepository, basketRepository);
  }
}
