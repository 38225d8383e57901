/*
 * Builds NlpApiDataSourceImpl for injection from one NlpApiService provider. get() resolves the
 * service and passes it to newInstance, which calls the constructor. The scope metadata is empty,
 * so each get() returns a new object.
 */
package com.bratera.app.api.nlp.source;

import com.bratera.app.api.nlp.service.NlpApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NlpApiDataSourceImpl_Factory implements Factory<NlpApiDataSourceImpl> {
  // The same provider is read on every get(), so whether repeated calls share one service depends
  // on that service's binding.
  private final Provider<NlpApiService> apiServiceProvider;

  public NlpApiDataSourceImpl_Factory(Provider<NlpApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NlpApiDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static NlpApiDataSourceImpl_Factory create(Provider<NlpApiService> apiServiceProvider) {
    return new NlpApiDataSourceImpl_Factory(apiServiceProvider);
  }

  public static NlpApiDataSourceImpl newInstance(NlpApiService apiService) {
    return new NlpApiDataSourceImpl(apiService);
  }
}
