/*
 * Supplies the RegistrationApiV1Service by taking a Retrofit instance from its provider and
 * handing it to RegistrationDIModule, whose method builds the service. get() resolves Retrofit
 * again on every call and delegates to the static provide method, which rejects a null result.
 */
package com.bratera.app.api_registration.di;

import com.bratera.app.api_registration.v1.service.RegistrationApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton is kept only as scope metadata, and this factory holds no instance. Any sharing of the
 * service depends on whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationDIModule_ProvideRegistrationApiV1Service$api_registration_releaseFactory implements Factory<RegistrationApiV1Service> {
  private final RegistrationDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RegistrationDIModule_ProvideRegistrationApiV1Service$api_registration_releaseFactory(
      RegistrationDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationApiV1Service get() {
    // Retrofit is fetched here rather than in the constructor, so its provider is not touched
    // until a service is requested.
    return provideRegistrationApiV1Service$api_registration_release(module, retrofitProvider.get());
  }

  public static RegistrationDIModule_ProvideRegistrationApiV1Service$api_registration_releaseFactory create(
      RegistrationDIModule module, Provider<Retrofit> retrofitProvider) {
    return new RegistrationDIModule_ProvideRegistrationApiV1Service$api_registration_releaseFactory(module, retrofitProvider);
  }

  public static RegistrationApiV1Service provideRegistrationApiV1Service$api_registration_release(
      RegistrationDIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationApiV1Service$api_registration_release(retrofit));
  }
}
