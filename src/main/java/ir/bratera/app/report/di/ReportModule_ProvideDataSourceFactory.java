/*
 * Turns a ReportRemoteDataSourceImpl into the ReportRemoteDatasource binding: get resolves the
 * implementation from its provider, then provideDataSource passes it through
 * ReportModule.INSTANCE.provideDataSource and checks that the returned value is not null.
 */
package ir.bratera.app.report.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.report.data.source.ReportRemoteDataSourceImpl;
import ir.bratera.app.report.data.source.ReportRemoteDatasource;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportModule_ProvideDataSourceFactory implements Factory<ReportRemoteDatasource> {
  private final Provider<ReportRemoteDataSourceImpl> dataSourceImplProvider;

  public ReportModule_ProvideDataSourceFactory(
      Provider<ReportRemoteDataSourceImpl> dataSourceImplProvider) {
    this.dataSourceImplProvider = dataSourceImplProvider;
  }

  @Override
  public ReportRemoteDatasource get() {
    // Consumers asking for the interface type get whatever object the module method returns for
    // the implementation; a null return fails here with an exception from
    // checkNotNullFromProvides.
    return provideDataSource(dataSourceImplProvider.get());
  }

  public static ReportModule_ProvideDataSourceFactory create(
      Provider<ReportRemoteDataSourceImpl> dataSourceImplProvider) {
    return new ReportModule_ProvideDataSourceFactory(dataSourceImplProvider);
  }

  public static ReportRemoteDatasource provideDataSource(ReportRemoteDataSourceImpl dataSourceImpl) {
    return Preconditions.checkNotNullFromProvides(ReportModule.INSTANCE.provideDataSource(dataSourceImpl));
  }
}
