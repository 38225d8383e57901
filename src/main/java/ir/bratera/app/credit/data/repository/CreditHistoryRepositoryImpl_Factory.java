/*
 * Dagger-generated factory that builds a CreditHistoryRepositoryImpl from a
 * CreditRemoteDataSource. create wraps a provider, and each get() fetches a data source from it
 * and passes that to newInstance, which calls the constructor.
 */
package ir.bratera.app.credit.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.credit.data.source.CreditRemoteDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditHistoryRepositoryImpl_Factory implements Factory<CreditHistoryRepositoryImpl> {
  private final Provider<CreditRemoteDataSource> dataSourceProvider;

  public CreditHistoryRepositoryImpl_Factory(Provider<CreditRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Asks the provider on every call, so whether the data source is shared depends on the provider;
   * each call returns a new repository.
   */
  @Override
  public CreditHistoryRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CreditHistoryRepositoryImpl_Factory create(
      Provider<CreditRemoteDataSource> dataSourceProvider) {
    return new CreditHistoryRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Static so that generated components can construct the repository directly with an already
   * resolved data source.
   */
  public static CreditHistoryRepositoryImpl newInstance(CreditRemoteDataSource dataSource) {
    return new CreditHistoryRepositoryImpl(dataSource);
  }
}
