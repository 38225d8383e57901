/*
 * Builds UploadioApiDataSourceImpl objects for Dagger from an application Context and the V1 and
 * V3 upload services. The factory stores three providers. get draws one value from each and passes
 * them to newInstance in Context, V1, V3 order, and newInstance calls the data source constructor.
 * The ApplicationContext qualifier in the metadata selects the application-level Context binding
 * instead of any other Context.
 */
package com.bratera.app.api.uploadio.source;

import android.content.Context;

import com.bratera.app.api.uploadio.v1.service.UploadioApiV1Service;
import com.bratera.app.api.uploadio.v3.service.UploadioApiV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UploadioApiDataSourceImpl_Factory implements Factory<UploadioApiDataSourceImpl> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<UploadioApiV1Service> apiV1ServiceProvider;

  private final Provider<UploadioApiV3Service> apiV3ServiceProvider;

  public UploadioApiDataSourceImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<UploadioApiV1Service> apiV1ServiceProvider,
      Provider<UploadioApiV3Service> apiV3ServiceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiV1ServiceProvider = apiV1ServiceProvider;
    this.apiV3ServiceProvider = apiV3ServiceProvider;
  }

  @Override
  public UploadioApiDataSourceImpl get() {
    // Each call builds a new data source and pulls fresh values from all three providers. The
    // empty ScopeMetadata declares no caching.
    return newInstance(applicationContextProvider.get(), apiV1ServiceProvider.get(), apiV3ServiceProvider.get());
  }

  public static UploadioApiDataSourceImpl_Factory create(
      Provider<Context> applicationContextProvider, Provider<UploadioApiV1Service> apiV1ServiceProvider,
      Provider<UploadioApiV3Service> apiV3ServiceProvider) {
    return new UploadioApiDataSourceImpl_Factory(applicationContextProvider, apiV1ServiceProvider, apiV3ServiceProvider);
  }

  /**
   * Lets callers that already hold the Context and both services build the data source without
   * providers.
   */
  public static UploadioApiDataSourceImpl newInstance(Context applicationContext,
      UploadioApiV1Service apiV1Service, UploadioApiV3Service apiV3Service) {
    return new UploadioApiDataSourceImpl(applicationContext, apiV1Service, apiV3Service);
  }
}
