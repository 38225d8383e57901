/*
 * Dagger-generated factory for CreditRepositoryImpl. get() pulls a CreditRemoteDataSource from the
 * stored provider and hands it to newInstance, which calls the repository constructor.
 */
package ir.bratera.app.credit.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.credit.data.source.CreditRemoteDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditRepositoryImpl_Factory implements Factory<CreditRepositoryImpl> {
  private final Provider<CreditRemoteDataSource> dataSourceProvider;

  public CreditRepositoryImpl_Factory(Provider<CreditRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Returns a new repository on every call; the provider alone decides whether the data source
   * instance is reused.
   */
  @Override
  public CreditRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Static entry point the generated component uses to wrap its data source provider.
   */
  public static CreditRepositoryImpl_Factory create(
      Provider<CreditRemoteDataSource> dataSourceProvider) {
    return new CreditRepositoryImpl_Factory(dataSourceProvider);
  }

  public static CreditRepositoryImpl newInstance(CreditRemoteDataSource dataSource) {
    return new CreditRepositoryImpl(dataSource);
  }
}
