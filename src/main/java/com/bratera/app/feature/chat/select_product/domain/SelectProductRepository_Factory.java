/*
 * Builds SelectProductRepository instances for Dagger from two Providers, one for the core API
 * data source and one for SelectProductMapper. get() resolves both providers on each call and
 * passes the values to newInstance, which calls the constructor; create is the static entry for
 * wiring providers in. No repository is cached by this factory.
 */
package com.bratera.app.feature.chat.select_product.domain;

import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.feature.chat.select_product.domain.mapper.SelectProductMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectProductRepository_Factory implements Factory<SelectProductRepository> {
  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  private final Provider<SelectProductMapper> selectProductMapperProvider;

  public SelectProductRepository_Factory(
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<SelectProductMapper> selectProductMapperProvider) {
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
    this.selectProductMapperProvider = selectProductMapperProvider;
  }

  @Override
  public SelectProductRepository get() {
    // Both providers are asked again on every call, so sharing of the data source or mapper
    // depends on their own scoping.
    return newInstance(coreApiDataSourceProvider.get(), selectProductMapperProvider.get());
  }

  public static SelectProductRepository_Factory create(
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<SelectProductMapper> selectProductMapperProvider) {
    return new SelectProductRepository_Factory(coreApiDataSourceProvider, selectProductMapperProvider);
  }

  /**
   * Usable directly with ready dependencies, bypassing the providers; argument order matches the
   * constructor.
   */
  public static SelectProductRepository newInstance(CoreApiDataSource coreApiDataSource,
      SelectProductMapper selectProductMapper) {
    return new SelectProductRepository(coreApiDataSource, selectProductMapper);
  }
}
