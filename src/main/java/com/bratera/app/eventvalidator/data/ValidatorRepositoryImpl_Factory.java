/*
 * Assembles ValidatorRepositoryImpl objects for Dagger from a Khabarchin data source, shared
 * preferences, a Gson instance and a coroutine dispatcher. Each get() call reads the four
 * providers in that order and passes the results to newInstance. newInstance forwards them to the
 * constructor unchanged. The singleton scope noted in the annotation is not enforced here.
 */
package com.bratera.app.eventvalidator.data;

import android.content.SharedPreferences;

import com.bratera.app.khabarchin.source.KhabarchinDataSource;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.bratera.app.tracker.di.EventStoreSharedPrefs",
    "com.bratera.app.tracker.di.TrackerGson",
    "com.bratera.app.common.IODispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidatorRepositoryImpl_Factory implements Factory<ValidatorRepositoryImpl> {
  private final Provider<KhabarchinDataSource> khabarchinDataSourceProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ValidatorRepositoryImpl_Factory(
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<SharedPreferences> sharedPrefsProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.khabarchinDataSourceProvider = khabarchinDataSourceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ValidatorRepositoryImpl get() {
    return newInstance(khabarchinDataSourceProvider.get(), sharedPrefsProvider.get(), gsonProvider.get(), dispatcherProvider.get());
  }

  public static ValidatorRepositoryImpl_Factory create(
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<SharedPreferences> sharedPrefsProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ValidatorRepositoryImpl_Factory(khabarchinDataSourceProvider, sharedPrefsProvider, gsonProvider, dispatcherProvider);
  }

  // Lets a caller that already holds the four objects build the repository without going through
  // providers.
  public static ValidatorRepositoryImpl newInstance(KhabarchinDataSource khabarchinDataSource,
      SharedPreferences sharedPrefs, Gson gson, CoroutineDispatcher dispatcher) {
    return new ValidatorRepositoryImpl(khabarchinDataSource, sharedPrefs, gson, dispatcher);
  }
}
