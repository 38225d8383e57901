// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.report.di;

import com.bratera.app.api.report.source.ReportApiDataSource;
import com.bratera.app.api.report.source.ReportApiDataSourceImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportDIModule_ProvideReportApiDataSource$appFactory implements Factory<ReportApiDataSource> {
  private final ReportDIModule module;

  private final Provider<ReportApiDataSourceImpl> dataSourceProvider;

  public ReportDIModule_ProvideReportApiDataSource$appFactory(ReportDIModule module,
      Provider<ReportApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ReportApiDataSource get() {
    return provideReportApiDataSource$app(module, dataSourceProvider.get());
  }

  public static ReportDIModule_ProvideReportApiDataSource$appFactory create(ReportDIModule module,
      Provider<ReportApiDataSourceImpl> dataSourceProvider) {
    return new ReportDIModule_ProvideReportApiDataSource$appFactory(module, dataSourceProvider);
  }

  public static ReportApiDataSource provideReportApiDataSource$app(ReportDIModule instance,
      ReportApiDataSourceImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportApiDataSource$app(dataSource));
  }
}
