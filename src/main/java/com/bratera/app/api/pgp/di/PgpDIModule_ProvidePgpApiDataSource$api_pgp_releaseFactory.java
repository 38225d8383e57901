/*
 * Supplies the PgpApiDataSource binding from a PgpApiDataSourceImpl, routing the implementation
 * through PgpDIModule's provide method so the module controls what is exposed under the interface.
 * Construction is deferred: the implementation is resolved only inside get(), and the factory
 * stores nothing besides the module and the provider.
 */
package com.bratera.app.api.pgp.di;

import com.bratera.app.api.pgp.source.PgpApiDataSource;
import com.bratera.app.api.pgp.source.PgpApiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PgpDIModule_ProvidePgpApiDataSource$api_pgp_releaseFactory implements Factory<PgpApiDataSource> {
  private final PgpDIModule module;

  // This is typed to the concrete class, and the interface type appears only on the factory's
  // output.
  private final Provider<PgpApiDataSourceImpl> dataSourceProvider;

  public PgpDIModule_ProvidePgpApiDataSource$api_pgp_releaseFactory(PgpDIModule module,
      Provider<PgpApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PgpApiDataSource get() {
    return providePgpApiDataSource$api_pgp_release(module, dataSourceProvider.get());
  }

  public static PgpDIModule_ProvidePgpApiDataSource$api_pgp_releaseFactory create(
      PgpDIModule module, Provider<PgpApiDataSourceImpl> dataSourceProvider) {
    return new PgpDIModule_ProvidePgpApiDataSource$api_pgp_releaseFactory(module, dataSourceProvider);
  }

  public static PgpApiDataSource providePgpApiDataSource$api_pgp_release(PgpDIModule instance,
      PgpApiDataSourceImpl dataSource) {
    // This throws on a null module result, so a misconfigured module is reported where the binding
    // is made.
    return Preconditions.checkNotNullFromProvides(instance.providePgpApiDataSource$api_pgp_release(dataSource));
  }
}
