/*
 * Supplies the ProvinceRepository binding by handing a ProvinceRepositoryImpl to the
 * CitySelectionDataModule method that returns it as the interface type. The module instance and
 * the implementation's provider are kept as fields, and each get() resolves an implementation from
 * the provider before delegating to the static helper.
 */
package com.bratera.app.citySelection.data.di;

import com.bratera.app.citySelection.data.province.ProvinceRepository;
import com.bratera.app.citySelection.data.province.ProvinceRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CitySelectionDataModule_ProvideProvinceRepository$feature_city_selection_releaseFactory implements Factory<ProvinceRepository> {
  private final CitySelectionDataModule module;

  private final Provider<ProvinceRepositoryImpl> provinceRepositoryImplProvider;

  public CitySelectionDataModule_ProvideProvinceRepository$feature_city_selection_releaseFactory(
      CitySelectionDataModule module,
      Provider<ProvinceRepositoryImpl> provinceRepositoryImplProvider) {
    this.module = module;
    this.provinceRepositoryImplProvider = provinceRepositoryImplProvider;
  }

  @Override
  public ProvinceRepository get() {
    // The module is passed along because the provide method is an instance method of
    // CitySelectionDataModule, not a static one.
    return provideProvinceRepository$feature_city_selection_release(module, provinceRepositoryImplProvider.get());
  }

  public static CitySelectionDataModule_ProvideProvinceRepository$feature_city_selection_releaseFactory create(
      CitySelectionDataModule module,
      Provider<ProvinceRepositoryImpl> provinceRepositoryImplProvider) {
    return new CitySelectionDataModule_ProvideProvinceRepository$feature_city_selection_releaseFactory(module, provinceRepositoryImplProvider);
  }

  public static ProvinceRepository provideProvinceRepository$feature_city_selection_release(
      CitySelectionDataModule instance, ProvinceRepositoryImpl impl) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of letting null reach whoever asked for the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideProvinceRepository$feature_city_selection_release(impl));
  }
}
