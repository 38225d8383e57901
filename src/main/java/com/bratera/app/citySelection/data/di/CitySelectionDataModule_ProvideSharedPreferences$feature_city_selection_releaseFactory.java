/*
 * Supplies the SharedPreferences used by city selection by passing a Context from its provider to
 * the module's provide method. The qualifier metadata records that this binding involves the
 * CitySelectionSharedPrefs and ApplicationContext qualifiers, so an injection site needs the
 * matching qualifier to receive these preferences.
 */
package com.bratera.app.citySelection.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.bratera.app.citySelection.data.di.CitySelectionSharedPrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class CitySelectionDataModule_ProvideSharedPreferences$feature_city_selection_releaseFactory implements Factory<SharedPreferences> {
  private final CitySelectionDataModule module;

  private final Provider<Context> contextProvider;

  public CitySelectionDataModule_ProvideSharedPreferences$feature_city_selection_releaseFactory(
      CitySelectionDataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A Context is resolved from the provider on every call, and whether the same preferences
    // object comes back each time is up to the module method and the binding's scope.
    return provideSharedPreferences$feature_city_selection_release(module, contextProvider.get());
  }

  public static CitySelectionDataModule_ProvideSharedPreferences$feature_city_selection_releaseFactory create(
      CitySelectionDataModule module, Provider<Context> contextProvider) {
    return new CitySelectionDataModule_ProvideSharedPreferences$feature_city_selection_releaseFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences$feature_city_selection_release(
      CitySelectionDataModule instance, Context context) {
    // A null return from the module method fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences$feature_city_selection_release(context));
  }
}
