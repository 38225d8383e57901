// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.report.di;

import com.bratera.app.api.report.v1.service.ReportApiV1Service;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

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
public final class ReportDIModule_ProvideReportApiService$appFactory implements Factory<ReportApiV1Service> {
  private final ReportDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReportDIModule_ProvideReportApiService$appFactory(ReportDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportApiV1Service get() {
    return provideReportApiService$app(module, retrofitProvider.get());
  }

  public static ReportDIModule_ProvideReportApiService$appFactory create(ReportDIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReportDIModule_ProvideReportApiService$appFactory(module, retrofitProvider);
  }

  public static ReportApiV1Service provideReportApiService$app(ReportDIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportApiService$app(retrofit));
  }
}
