/*
 * Constructs LiveApiDataSourceImpl for injection from a single LiveApiV1Service provider and
 * resolves the service only when get() runs. The scope metadata is empty, so every get() builds a
 * fresh instance through newInstance.
 */
package com.bratera.app.api.live.source;

import com.bratera.app.api.live.v1.LiveApiV1Service;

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
public final class LiveApiDataSourceImpl_Factory implements Factory<LiveApiDataSourceImpl> {
  private final Provider<LiveApiV1Service> apiServiceV1Provider;

  public LiveApiDataSourceImpl_Factory(Provider<LiveApiV1Service> apiServiceV1Provider) {
    this.apiServiceV1Provider = apiServiceV1Provider;
  }

  @Override
  public LiveApiDataSourceImpl get() {
    return newInstance(apiServiceV1Provider.get());
  }

  public static LiveApiDataSourceImpl_Factory create(
      Provider<LiveApiV1Service> apiServiceV1Provider) {
    return new LiveApiDataSourceImpl_Factory(apiServiceV1Provider);
  }

  // This static method performs the constructor call, so a caller that already has a service can
  // skip the provider.
  public static LiveApiDataSourceImpl newInstance(LiveApiV1Service apiServiceV1) {
    return new LiveApiDataSourceImpl(apiServiceV1);
  }
}
