/*
 * Builds ReportUseCase objects: get asks its provider for a ReportRepository and passes it to
 * newInstance, which calls the ReportUseCase constructor.
 */
package ir.bratera.app.report.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.report.domain.repository.ReportRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportUseCase_Factory implements Factory<ReportUseCase> {
  /**
   * Typed to the interface, so the use case receives whatever binding supplies ReportRepository
   * rather than the implementation class directly.
   */
  private final Provider<ReportRepository> reportRepositoryProvider;

  public ReportUseCase_Factory(Provider<ReportRepository> reportRepositoryProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  @Override
  public ReportUseCase get() {
    return newInstance(reportRepositoryProvider.get());
  }

  public static ReportUseCase_Factory create(Provider<ReportRepository> reportRepositoryProvider) {
    return new ReportUseCase_Factory(reportRepositoryProvider);
  }

  public static ReportUseCase newInstance(ReportRepository reportRepository) {
    return new ReportUseCase(reportRepository);
  }
}
