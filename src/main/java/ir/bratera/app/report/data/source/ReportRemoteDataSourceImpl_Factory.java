/*
 * Creates ReportRemoteDataSourceImpl objects: get obtains a ReportApiService from its provider and
 * passes it to newInstance, which calls the constructor with it.
 */
package ir.bratera.app.report.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.report.data.remote.ReportApiService;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportRemoteDataSourceImpl_Factory implements Factory<ReportRemoteDataSourceImpl> {
  private final Provider<ReportApiService> apiServiceProvider;

  public ReportRemoteDataSourceImpl_Factory(Provider<ReportApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReportRemoteDataSourceImpl get() {
    // Each call makes a new instance; whether the api service is shared depends on what the
    // provider returns.
    return newInstance(apiServiceProvider.get());
  }

  /**
   * create only wraps the provider and resolves nothing yet.
   */
  public static ReportRemoteDataSourceImpl_Factory create(
      Provider<ReportApiService> apiServiceProvider) {
    return new ReportRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static ReportRemoteDataSourceImpl newInstance(ReportApiService apiService) {
    return new ReportRemoteDataSourceImpl(apiService);
  }
}
