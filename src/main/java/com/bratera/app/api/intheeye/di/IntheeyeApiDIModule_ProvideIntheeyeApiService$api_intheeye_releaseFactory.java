/*
 * Supplies an IntheeyeApiV1Service for Dagger by handing a Retrofit instance from its provider to
 * the module's provide method. get fetches Retrofit and delegates to the static method. Callers
 * that already hold a module and a Retrofit can call that static method directly. The Singleton
 * scope is recorded only as metadata. The factory stores nothing but the module and the provider.
 */
package com.bratera.app.api.intheeye.di;

import com.bratera.app.api.intheeye.v1.service.IntheeyeApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IntheeyeApiDIModule_ProvideIntheeyeApiService$api_intheeye_releaseFactory implements Factory<IntheeyeApiV1Service> {
  private final IntheeyeApiDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IntheeyeApiDIModule_ProvideIntheeyeApiService$api_intheeye_releaseFactory(
      IntheeyeApiDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntheeyeApiV1Service get() {
    // Each call fetches Retrofit again and runs the module method again, so nothing in this class
    // reuses an earlier service.
    return provideIntheeyeApiService$api_intheeye_release(module, retrofitProvider.get());
  }

  public static IntheeyeApiDIModule_ProvideIntheeyeApiService$api_intheeye_releaseFactory create(
      IntheeyeApiDIModule module, Provider<Retrofit> retrofitProvider) {
    return new IntheeyeApiDIModule_ProvideIntheeyeApiService$api_intheeye_releaseFactory(module, retrofitProvider);
  }

  public static IntheeyeApiV1Service provideIntheeyeApiService$api_intheeye_release(
      IntheeyeApiDIModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing a null service on.
    return Preconditions.checkNotNullFromProvides(instance.provideIntheeyeApiService$api_intheeye_release(retrofit));
  }
}
