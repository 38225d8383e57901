/*
 * Supplies ReportApiService by routing a Retrofit instance from its provider into
 * ReportModule.INSTANCE.provideApiService. The static provideApiService wraps that result in
 * checkNotNullFromProvides, so a null from the module throws instead of entering the graph.
 */
package ir.bratera.app.report.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.report.data.remote.ReportApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ReportModule_ProvideApiServiceFactory implements Factory<ReportApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ReportModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportApiService get() {
    // The Retrofit dependency is looked up again on every get, before the module method runs.
    return provideApiService(retrofitProvider.get());
  }

  public static ReportModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ReportModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ReportApiService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ReportModule.INSTANCE.provideApiService(retrofit));
  }
}
