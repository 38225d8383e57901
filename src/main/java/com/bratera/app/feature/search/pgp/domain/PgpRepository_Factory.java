/*
 * Builds PgpRepository instances for Dagger from a PgpApiDataSource and a PgpMapper. create stores
 * one provider for each dependency. Every get call asks both providers for a value, data source
 * first, and passes them to newInstance, which calls the repository constructor.
 */
package com.bratera.app.feature.search.pgp.domain;

import com.bratera.app.api.pgp.source.PgpApiDataSource;
import com.bratera.app.feature.search.pgp.domain.mapper.PgpMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PgpRepository_Factory implements Factory<PgpRepository> {
  private final Provider<PgpApiDataSource> pgpApiDataSourceProvider;

  private final Provider<PgpMapper> pgpMapperProvider;

  public PgpRepository_Factory(Provider<PgpApiDataSource> pgpApiDataSourceProvider,
      Provider<PgpMapper> pgpMapperProvider) {
    this.pgpApiDataSourceProvider = pgpApiDataSourceProvider;
    this.pgpMapperProvider = pgpMapperProvider;
  }

  @Override
  public PgpRepository get() {
    return newInstance(pgpApiDataSourceProvider.get(), pgpMapperProvider.get());
  }

  public static PgpRepository_Factory create(
      Provider<PgpApiDataSource> pgpApiDataSourceProvider,
      Provider<PgpMapper> pgpMapperProvider) {
    return new PgpRepository_Factory(pgpApiDataSourceProvider, pgpMapperProvider);
  }

  /**
   * Static, so a repository can also be built straight from ready values; get reaches the
   * constructor only through this method.
   */
  public static PgpRepository newInstance(PgpApiDataSource pgpApiDataSource, PgpMapper pgpMapper) {
    return new PgpRepository(pgpApiDataSource, pgpMapper);
  }
}
