/*
 * Builds RegistrationApiDataSourceImpl objects by passing a RegistrationApiV1Service from its
 * provider to the constructor. get() resolves the service and calls newInstance, which can also be
 * used directly when the service is already available.
 */
package com.bratera.app.api_registration.source;

import com.bratera.app.api_registration.v1.service.RegistrationApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty ScopeMetadata marks the type as unscoped, so each get() returns a new data source
 * object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationApiDataSourceImpl_Factory implements Factory<RegistrationApiDataSourceImpl> {
  private final Provider<RegistrationApiV1Service> apiV1ServiceProvider;

  public RegistrationApiDataSourceImpl_Factory(
      Provider<RegistrationApiV1Service> apiV1ServiceProvider) {
    this.apiV1ServiceProvider = apiV1ServiceProvider;
  }

  @Override
  public RegistrationApiDataSourceImpl get() {
    return newInstance(apiV1ServiceProvider.get());
  }

  public static RegistrationApiDataSourceImpl_Factory create(
      Provider<RegistrationApiV1Service> apiV1ServiceProvider) {
    return new RegistrationApiDataSourceImpl_Factory(apiV1ServiceProvider);
  }

  public static RegistrationApiDataSourceImpl newInstance(RegistrationApiV1Service apiV1Service) {
    return new RegistrationApiDataSourceImpl(apiV1Service);
  }
}
