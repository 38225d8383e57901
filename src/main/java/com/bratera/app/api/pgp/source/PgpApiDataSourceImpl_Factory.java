/*
 * Builds PgpApiDataSourceImpl objects for Dagger. The component keeps one factory made by create,
 * and each get call pulls a PgpApiV1Service from the held provider and hands it to newInstance.
 * Nothing is cached here, so each get returns a new data source unless the component scopes it.
 */
package com.bratera.app.api.pgp.source;

import com.bratera.app.api.pgp.v1.service.PgpApiV1Service;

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
    "KotlinInternalInJava"
})
public final class PgpApiDataSourceImpl_Factory implements Factory<PgpApiDataSourceImpl> {
  private final Provider<PgpApiV1Service> apiServiceV1Provider;

  public PgpApiDataSourceImpl_Factory(Provider<PgpApiV1Service> apiServiceV1Provider) {
    this.apiServiceV1Provider = apiServiceV1Provider;
  }

  @Override
  public PgpApiDataSourceImpl get() {
    return newInstance(apiServiceV1Provider.get());
  }

  public static PgpApiDataSourceImpl_Factory create(
      Provider<PgpApiV1Service> apiServiceV1Provider) {
    return new PgpApiDataSourceImpl_Factory(apiServiceV1Provider);
  }

  // Calls the constructor directly, for callers that already hold the service and need no
  // provider.
  public static PgpApiDataSourceImpl newInstance(PgpApiV1Service apiServiceV1) {
    return new PgpApiDataSourceImpl(apiServiceV1);
  }
}
