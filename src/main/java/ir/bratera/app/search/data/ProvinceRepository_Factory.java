/*
 * Supplies ProvinceRepository instances for Dagger from two providers, one for the API helper and
 * one for province preferences. get() reads both providers in that order and hands the results to
 * newInstance. create() only wraps the providers without reading them, so nothing is built until
 * get() runs.
 */
package ir.bratera.app.search.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.retrofit.ApiHelper;
import ir.bratera.app.common.preferences.ProvincePreferences;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvinceRepository_Factory implements Factory<ProvinceRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<ProvincePreferences> provincePreferencesProvider;

  public ProvinceRepository_Factory(Provider<ApiHelper> apiHelperProvider,
      Provider<ProvincePreferences> provincePreferencesProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.provincePreferencesProvider = provincePreferencesProvider;
  }

  @Override
  public ProvinceRepository get() {
    // Both providers are read on every call, and newInstance calls the constructor, so every call
    // yields a new repository.
    return newInstance(apiHelperProvider.get(), provincePreferencesProvider.get());
  }

  public static ProvinceRepository_Factory create(Provider<ApiHelper> apiHelperProvider,
      Provider<ProvincePreferences> provincePreferencesProvider) {
    return new ProvinceRepository_Factory(apiHelperProvider, provincePreferencesProvider);
  }

  public static ProvinceRepository newInstance(ApiHelper apiHelper,
      ProvincePreferences provincePreferences) {
    return new ProvinceRepository(apiHelper, provincePreferences);
  }
}
