/*
 * Assembles CoreApiDataSourceImpl for Dagger from the four core API services, v1 through v4, each
 * held behind its own provider. get resolves every provider on each call and passes the services
 * to newInstance, which calls the constructor, so every get produces a new data source. create
 * wraps the four providers in a new factory, and newInstance builds from services that are already
 * resolved.
 */
package com.bratera.app.api.core.source;

import com.bratera.app.api.core.v1.service.CoreApiV1Service;
import com.bratera.app.api.core.v2.service.CoreApiV2Service;
import com.bratera.app.api.core.v3.service.CoreApiV3Service;
import com.bratera.app.api.core.v4.service.CoreApiV4Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreApiDataSourceImpl_Factory implements Factory<CoreApiDataSourceImpl> {
  private final Provider<CoreApiV1Service> apiV1ServiceProvider;

  private final Provider<CoreApiV2Service> apiV2ServiceProvider;

  private final Provider<CoreApiV3Service> apiV3ServiceProvider;

  /**
   * Provides the v4 service, which get reads last to match the constructor's fourth parameter.
   */
  private final Provider<CoreApiV4Service> apiV4ServiceProvider;

  public CoreApiDataSourceImpl_Factory(Provider<CoreApiV1Service> apiV1ServiceProvider,
      Provider<CoreApiV2Service> apiV2ServiceProvider,
      Provider<CoreApiV3Service> apiV3ServiceProvider,
      Provider<CoreApiV4Service> apiV4ServiceProvider) {
    this.apiV1ServiceProvider = apiV1ServiceProvider;
    this.apiV2ServiceProvider = apiV2ServiceProvider;
    this.apiV3ServiceProvider = apiV3ServiceProvider;
    this.apiV4ServiceProvider = apiV4ServiceProvider;
  }

  @Override
  public CoreApiDataSourceImpl get() {
    // Each provider is asked once per call, so an unscoped provider yields fresh services for
    // every data source.
    return newInstance(apiV1ServiceProvider.get(), apiV2ServiceProvider.get(), apiV3ServiceProvider.get(), apiV4ServiceProvider.get());
  }

  public static CoreApiDataSourceImpl_Factory create(
      Provider<CoreApiV1Service> apiV1ServiceProvider,
      Provider<CoreApiV2Service> apiV2ServiceProvider,
      Provider<CoreApiV3Service> apiV3ServiceProvider,
      Provider<CoreApiV4Service> apiV4ServiceProvider) {
    return new CoreApiDataSourceImpl_Factory(apiV1ServiceProvider, apiV2ServiceProvider, apiV3ServiceProvider, apiV4ServiceProvider);
  }

  public static CoreApiDataSourceImpl newInstance(CoreApiV1Service apiV1Service,
      CoreApiV2Service apiV2Service, CoreApiV3Service apiV3Service,
      CoreApiV4Service apiV4Service) {
    // No null check is done here, unlike the module-backed factories, which route their result
    // through checkNotNullFromProvides.
    return new CoreApiDataSourceImpl(apiV1Service, apiV2Service, apiV3Service, apiV4Service);
  }
}
