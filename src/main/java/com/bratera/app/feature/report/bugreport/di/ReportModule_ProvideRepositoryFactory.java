// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.feature.report.bugreport.di;

import com.bratera.app.feature.report.bugreport.data.repository.ReportRepositoryImpl;
import com.bratera.app.feature.report.bugreport.domain.repository.ReportRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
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
public final class ReportModule_ProvideRepositoryFactory implements Factory<ReportRepository> {
  private final Provider<ReportRepositoryImpl> reportRepositoryImplProvider;

  public ReportModule_ProvideRepositoryFactory(
      Provider<ReportRepositoryImpl> reportRepositoryImplProvider) {
    this.reportRepositoryImplProvider = reportRepositoryImplProvider;
  }

  @Override
  public ReportRepository get() {
    return provideRepository(reportRepositoryImplProvider.get());
  }

  public static ReportModule_ProvideRepositoryFactory create(
      Provider<ReportRepositoryImpl> reportRepositoryImplProvider) {
    return new ReportModule_ProvideRepositoryFactory(reportRepositoryImplProvider);
  }

  public static ReportRepository provideRepository(ReportRepositoryImpl reportRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(ReportModule.INSTANCE.provideRepository(reportRepositoryImpl));
  }
}
