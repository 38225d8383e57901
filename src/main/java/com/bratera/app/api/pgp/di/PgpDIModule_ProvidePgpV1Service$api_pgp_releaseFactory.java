/*
 * Produces the PgpApiV1Service binding by passing a Retrofit instance, fetched anew on each get(),
 * to PgpDIModule's provide method. The static provide method can be called without a factory
 * object and applies the same null check.
 */
package com.bratera.app.api.pgp.di;

import com.bratera.app.api.pgp.v1.service.PgpApiV1Service;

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
public final class PgpDIModule_ProvidePgpV1Service$api_pgp_releaseFactory implements Factory<PgpApiV1Service> {
  private final PgpDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  // Both dependencies are stored unchanged, and no Retrofit or service is created until get()
  // runs.
  public PgpDIModule_ProvidePgpV1Service$api_pgp_releaseFactory(PgpDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PgpApiV1Service get() {
    return providePgpV1Service$api_pgp_release(module, retrofitProvider.get());
  }

  public static PgpDIModule_ProvidePgpV1Service$api_pgp_releaseFactory create(PgpDIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PgpDIModule_ProvidePgpV1Service$api_pgp_releaseFactory(module, retrofitProvider);
  }

  public static PgpApiV1Service providePgpV1Service$api_pgp_release(PgpDIModule instance,
      Retrofit retrofit) {
    // An exception is raised here if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.providePgpV1Service$api_pgp_release(retrofit));
  }
}
