/*
 * Builds a ProvinceRepositoryImpl from five collaborators: a feature-flag API data source,
 * SharedPreferences, a feature-flag helper, a ProvinceMapper and a Gson instance. The factory
 * keeps one Provider per collaborator and, on each get(), resolves all five and hands them to
 * newInstance, which calls the constructor in the same order. The qualifier metadata records
 * CitySelectionSharedPrefs, the qualifier through which the sharedPrefs dependency is bound to the
 * city-selection preferences.
 */
package com.bratera.app.citySelection.data.province;

import android.content.SharedPreferences;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.bratera.app.citySelection.data.di.CitySelectionSharedPrefs")
@DaggerGenerated
public final class ProvinceRepositoryImpl_Factory implements Factory<ProvinceRepositoryImpl> {
  private final Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<ProvinceMapper> mapperProvider;

  private final Provider<Gson> gsonProvider;

  public ProvinceRepositoryImpl_Factory(
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ProvinceMapper> mapperProvider, Provider<Gson> gsonProvider) {
    this.featureFlagApiDataSourceProvider = featureFlagApiDataSourceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.mapperProvider = mapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProvinceRepositoryImpl get() {
    // All five providers are queried on every call, so with an unscoped ProvinceMapper binding
    // each repository gets its own mapper, since ProvinceMapper_Factory.get() builds a new one
    // each time. A failure in any provider stops the repository from being built at all.
    return newInstance(featureFlagApiDataSourceProvider.get(), sharedPrefsProvider.get(), featureFlagHelperProvider.get(), mapperProvider.get(), gsonProvider.get());
  }

  public static ProvinceRepositoryImpl_Factory create(
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ProvinceMapper> mapperProvider, Provider<Gson> gsonProvider) {
    return new ProvinceRepositoryImpl_Factory(featureFlagApiDataSourceProvider, sharedPrefsProvider, featureFlagHelperProvider, mapperProvider, gsonProvider);
  }

  public static ProvinceRepositoryImpl newInstance(
      FeatureFlagApiDataSource featureFlagApiDataSource, SharedPreferences sharedPrefs,
      FeatureFlagHelper featureFlagHelper, ProvinceMapper mapper, Gson gson) {
    return new ProvinceRepositoryImpl(featureFlagApiDataSource, sharedPrefs, featureFlagHelper, mapper, gson);
  }
}
