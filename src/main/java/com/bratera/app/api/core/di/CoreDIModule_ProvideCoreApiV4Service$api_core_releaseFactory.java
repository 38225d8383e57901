/*
 * Supplies CoreApiV4Service by calling the CoreDIModule provide method with a Retrofit taken from
 * the stored provider. The Reusable scope metadata lets Dagger reuse an instance it has already
 * provided, though get itself caches nothing. A null result from the module method is rejected
 * before it reaches any consumer.
 */
package com.bratera.app.api.core.di;

import com.bratera.app.api.core.v4.service.CoreApiV4Service;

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
public final class CoreDIModule_ProvideCoreApiV4Service$api_core_releaseFactory implements Factory<CoreApiV4Service> {
  private final CoreDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreDIModule_ProvideCoreApiV4Service$api_core_releaseFactory(CoreDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApiV4Service get() {
    return provideCoreApiV4Service$api_core_release(module, retrofitProvider.get());
  }

  public static CoreDIModule_ProvideCoreApiV4Service$api_core_releaseFactory create(
      CoreDIModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreDIModule_ProvideCoreApiV4Service$api_core_releaseFactory(module, retrofitProvider);
  }

  public static CoreApiV4Service provideCoreApiV4Service$api_core_release(CoreDIModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiV4Service$api_core_release(retrofit));
  }
}
