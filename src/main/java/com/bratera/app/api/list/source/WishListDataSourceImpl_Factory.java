/*
 * Builds WishListDataSourceImpl objects for the Dagger graph from two API service providers. get()
 * pulls one service from each provider when it is called and hands both to newInstance, which runs
 * the constructor. create() only wraps the providers and resolves nothing. The scope metadata is
 * empty, so the factory keeps no cache and each get() call returns a new instance.
 */
package com.bratera.app.api.list.source;

import com.bratera.app.api.list.v1_3.service.WishListApiV13Service;
import com.bratera.app.api.list.v2.service.WishListApiV2Service;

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
public final class WishListDataSourceImpl_Factory implements Factory<WishListDataSourceImpl> {
  private final Provider<WishListApiV13Service> apiServiceV13Provider;

  private final Provider<WishListApiV2Service> apiServiceV2Provider;

  public WishListDataSourceImpl_Factory(Provider<WishListApiV13Service> apiServiceV13Provider,
      Provider<WishListApiV2Service> apiServiceV2Provider) {
    this.apiServiceV13Provider = apiServiceV13Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public WishListDataSourceImpl get() {
    // The services are resolved here rather than in the constructor, so building the factory never
    // forces them to exist. They are passed as V1.3 then V2, matching the constructor's parameter
    // order.
    return newInstance(apiServiceV13Provider.get(), apiServiceV2Provider.get());
  }

  public static WishListDataSourceImpl_Factory create(
      Provider<WishListApiV13Service> apiServiceV13Provider,
      Provider<WishListApiV2Service> apiServiceV2Provider) {
    return new WishListDataSourceImpl_Factory(apiServiceV13Provider, apiServiceV2Provider);
  }

  // This static entry point lets code that already holds both services skip the provider step.
  public static WishListDataSourceImpl newInstance(WishListApiV13Service apiServiceV13,
      WishListApiV2Service apiServiceV2) {
    return new WishListDataSourceImpl(apiServiceV13, apiServiceV2);
  }
}
