package ir.bratera.app.report.peresntation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.report.domain.usecase.ReportUseCase;

import javax.inject.Provider;

/**
 * Top of the report chain: ViewModel, use case, repository, datasource, API service, then
 * Retrofit.
 */
@DaggerGenerated
public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<ReportUseCase> reportUseCaseProvider;

  public ReportViewModel_Factory(Provider<ReportUseCase> reportUseCaseProvider) {
    this.reportUseCaseProvider = reportUseCaseProvider;
  }

  @Override
  public ReportViewModel get() {
    // The use case is resolved per get(), so each new ReportViewModel gets a fresh one unless
    // scoped.
    return newInstance(reportUseCaseProvider.get());
  }

  public static ReportViewModel_Factory create(Provider<ReportUseCase> reportUseCaseProvider) {
    return new ReportViewModel_Factory(reportUseCaseProvider);
  }

  public static ReportViewModel newInstance(ReportUseCase reportUseCase) {
    return new ReportViewModel(reportUseCase);
  }
}
