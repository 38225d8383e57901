package ir.bratera.app.product.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.cart.basket.data.repository.BasketRepository;
import ir.bratera.app.settingprofile.data.SettingProfileRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchCityAndProvinceViewModel_Factory implements Factory<SearchCityAndProvinceViewModel> {
  private final Provider<SettingProfileRepository> settingProfileRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Both providers are held unresolved, so neither repository is created until get() is called.
   */
  public SearchCityAndProvinceViewModel_Factory(
      Provider<SettingProfileRepository> settingProfileRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.settingProfileRepositoryProvider = settingProfileRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public SearchCityAndProvinceViewModel get() {
    // Arguments follow constructor order, profile repository then basket repository. Swapped
    // providers fail to compile because the types differ.
    return newInstance(settingProfileRepositoryProvider.get(), basketRepositoryProvider.get());
  }

  public static SearchCityAndProvinceViewModel_Factory create(
      Provider<SettingProfileRepository> settingProfileRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new SearchCityAndProvinceViewModel_Factory(settingProfileRepositoryProvider, basketRepositoryProvider);
  }

  /**
   * Static, for callers that already hold both repositories.
   */
  public static SearchCityAndProvinceViewModel newInstance(
      SettingProfileRepository settingProfileRepository, BasketRepository basketRepository) {
    return new SearchCityAndProvinceViewModel(settingProfileRepository, basketRepository);
  }
}
