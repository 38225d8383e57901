/*
 * Exposes ReportRepositoryImpl under the ReportRepository interface: get fetches the
 * implementation from its provider, and provideRepository hands it to
 * ReportModule.INSTANCE.provideRepository, rejecting a null result through
 * checkNotNullFromProvides.
 */
package ir.bratera.app.report.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.report.data.repository.ReportRepositoryImpl;
import ir.bratera.app.report.domain.repository.ReportRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportModule_ProvideRepositoryFactory implements Factory<ReportRepository> {
  /**
   * Resolved only inside get, so building this factory does not create the repository.
   */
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

  /**
   * Static entry for use when the implementation is already at hand; it skips the provider but
   * keeps the null check.
   */
  public static ReportRepository provideRepository(ReportRepositoryImpl reportRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(ReportModule.INSTANCE.provideRepository(reportRepositoryImpl));
  }
}
