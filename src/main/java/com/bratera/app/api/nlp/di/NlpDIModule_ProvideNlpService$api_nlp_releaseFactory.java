/*
 * Creates the NlpApiService binding by handing a Retrofit instance to NlpDIModule, which builds
 * the service from it. create() only stores the module and the provider. The Retrofit object is
 * fetched later, on each get().
 */
package com.bratera.app.api.nlp.di;

import com.bratera.app.api.nlp.service.NlpApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NlpDIModule_ProvideNlpService$api_nlp_releaseFactory implements Factory<NlpApiService> {
  private final NlpDIModule module;

  // This is kept as a provider so that Retrofit is not resolved until a service is actually
  // requested.
  private final Provider<Retrofit> retrofitProvider;

  public NlpDIModule_ProvideNlpService$api_nlp_releaseFactory(NlpDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NlpApiService get() {
    return provideNlpService$api_nlp_release(module, retrofitProvider.get());
  }

  public static NlpDIModule_ProvideNlpService$api_nlp_releaseFactory create(NlpDIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NlpDIModule_ProvideNlpService$api_nlp_releaseFactory(module, retrofitProvider);
  }

  public static NlpApiService provideNlpService$api_nlp_release(NlpDIModule instance,
      Retrofit retrofit) {
    // This fails fast with an exception if the module produces null, because users of this binding
    // expect a non-null service.
    return Preconditions.checkNotNullFromProvides(instance.provideNlpService$api_nlp_release(retrofit));
  }
}
