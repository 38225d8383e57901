/*
 * Supplies a RegistrationApiDatasource by taking a RegistrationApiDataSourceImpl from its provider
 * and passing it to RegistrationDIModule's provider method, which returns it typed as the
 * interface. create() stores the module and the provider. get() runs the static provide method on
 * each call, and that method can also be called directly with a data source already in hand.
 */
package com.bratera.app.api_registration.di;

import com.bratera.app.api_registration.source.RegistrationApiDataSourceImpl;
import com.bratera.app.api_registration.source.RegistrationApiDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded here only as scope metadata. Nothing in this class caches, so each get()
 * call repeats the lookup and the module call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationDIModule_ProvideRegistrationApiDataSource$api_registration_releaseFactory implements Factory<RegistrationApiDatasource> {
  private final RegistrationDIModule module;

  private final Provider<RegistrationApiDataSourceImpl> dataSourceProvider;

  public RegistrationDIModule_ProvideRegistrationApiDataSource$api_registration_releaseFactory(
      RegistrationDIModule module, Provider<RegistrationApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RegistrationApiDatasource get() {
    return provideRegistrationApiDataSource$api_registration_release(module, dataSourceProvider.get());
  }

  public static RegistrationDIModule_ProvideRegistrationApiDataSource$api_registration_releaseFactory create(
      RegistrationDIModule module, Provider<RegistrationApiDataSourceImpl> dataSourceProvider) {
    return new RegistrationDIModule_ProvideRegistrationApiDataSource$api_registration_releaseFactory(module, dataSourceProvider);
  }

  public static RegistrationApiDatasource provideRegistrationApiDataSource$api_registration_release(
      RegistrationDIModule instance, RegistrationApiDataSourceImpl dataSource) {
    // Throws NullPointerException if the module method returns null, so a null data source is
    // never handed back.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationApiDataSource$api_registration_release(dataSource));
  }
}
