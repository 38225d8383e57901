// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.feature.report.di;

import com.bratera.app.feature.report.data.repository.ReportRepositoryImpl;
import com.bratera.app.feature.report.domain.repository.ReportRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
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
public final class ReportModule_ProvideReportRepositoryFactory implements Factory<ReportRepository> {
  private final Provider<ReportRepositoryImpl> reportRepositoryImplProvider;

  public ReportModule_ProvideReportRepositoryFactory(
      Provider<ReportRepositoryImpl> reportRepositoryImplProvider) {
    this.reportRepositoryImplProvider = reportRepositoryImplProvider;
  }

  @Override
  public ReportRepository get() {
    return provideReportRepository(reportRepositoryImplProvider.get());
  }

  public static ReportModule_ProvideReportRepositoryFactory create(
      Provider<ReportRepositoryImpl> reportRepositoryImplProvider) {
    return new ReportModule_ProvideReportRepositoryFactory(reportRepositoryImplProvider);
  }

  public static ReportRepository provideReportRepository(
      ReportRepositoryImpl reportRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(ReportModule.INSTANCE.provideReportRepository(reportRepositoryImpl));
  }
}
