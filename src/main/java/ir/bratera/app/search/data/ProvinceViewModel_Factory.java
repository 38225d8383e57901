/*
 * Supplies ProvinceViewModel instances for Dagger from a provider of ProvinceRepository. get()
 * pulls a repository and passes it to newInstance, which calls the constructor.
 */
package ir.bratera.app.search.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvinceViewModel_Factory implements Factory<ProvinceViewModel> {
  private final Provider<ProvinceRepository> provinceRepositoryProvider;

  public ProvinceViewModel_Factory(Provider<ProvinceRepository> provinceRepositoryProvider) {
    this.provinceRepositoryProvider = provinceRepositoryProvider;
  }

  @Override
  public ProvinceViewModel get() {
    return newInstance(provinceRepositoryProvider.get());
  }

  public static ProvinceViewModel_Factory create(
      Provider<ProvinceRepository> provinceRepositoryProvider) {
    return new ProvinceViewModel_Factory(provinceRepositoryProvider);
  }

  // Static, so a caller that already holds a repository can build the view model without a
  // provider; it creates a new instance on every call, with no caching.
  public static ProvinceViewModel newInstance(ProvinceRepository provinceRepository) {
    return new ProvinceViewModel(provinceRepository);
  }
}
