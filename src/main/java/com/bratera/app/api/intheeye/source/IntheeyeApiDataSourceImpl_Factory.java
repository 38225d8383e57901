/*
 * Builds an IntheeyeApiDataSourceImpl for Dagger from a provider of IntheeyeApiV1Service. get
 * pulls the service and passes it to newInstance, which calls the constructor directly. No scope
 * is recorded, so every get produces a new data source.
 */
package com.bratera.app.api.intheeye.source;

import com.bratera.app.api.intheeye.v1.service.IntheeyeApiV1Service;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IntheeyeApiDataSourceImpl_Factory implements Factory<IntheeyeApiDataSourceImpl> {
  private final Provider<IntheeyeApiV1Service> apiServiceProvider;

  public IntheeyeApiDataSourceImpl_Factory(Provider<IntheeyeApiV1Service> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IntheeyeApiDataSourceImpl get() {
    // The service is requested anew on each call. Whether it is the same object each time depends
    // on the provider passed in.
    return newInstance(apiServiceProvider.get());
  }

  public static IntheeyeApiDataSourceImpl_Factory create(
      Provider<IntheeyeApiV1Service> apiServiceProvider) {
    return new IntheeyeApiDataSourceImpl_Factory(apiServiceProvider);
  }

  // Takes a ready service rather than a provider, so code that already holds one can build the
  // data source without a factory.
  public static IntheeyeApiDataSourceImpl newInstance(IntheeyeApiV1Service apiService) {
    return new IntheeyeApiDataSourceImpl(apiService);
  }
}
