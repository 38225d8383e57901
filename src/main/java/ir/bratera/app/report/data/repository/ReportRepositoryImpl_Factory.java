/*
 * Constructs ReportRepositoryImpl for injection: get asks the stored provider for a
 * ReportRemoteDatasource and hands it to newInstance, which invokes the constructor.
 */
package ir.bratera.app.report.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.report.data.source.ReportRemoteDatasource;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportRepositoryImpl_Factory implements Factory<ReportRepositoryImpl> {
  /**
   * The provider is resolved only inside get, so no datasource is created when this factory is
   * built.
   */
  private final Provider<ReportRemoteDatasource> datasourceProvider;

  public ReportRepositoryImpl_Factory(Provider<ReportRemoteDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ReportRepositoryImpl get() {
    return newInstance(datasourceProvider.get());
  }

  public static ReportRepositoryImpl_Factory create(
      Provider<ReportRemoteDatasource> datasourceProvider) {
    return new ReportRepositoryImpl_Factory(datasourceProvider);
  }

  /**
   * Static path for callers that already hold a datasource.
   */
  public static ReportRepositoryImpl newInstance(ReportRemoteDatasource datasource) {
    return new ReportRepositoryImpl(datasource);
  }
}
