// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.api.automation.di;

import com.bratera.api.automation.v1.service.AutomationApiV1Service;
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
public final class AutomationDIModule_ProvideAutomationApiService$appFactory implements Factory<AutomationApiV1Service> {
  private final AutomationDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AutomationDIModule_ProvideAutomationApiService$appFactory(AutomationDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutomationApiV1Service get() {
    return provideAutomationApiService$app(module, retrofitProvider.get());
  }

  public static AutomationDIModule_ProvideAutomationApiService$appFactory create(
      AutomationDIModule module, Provider<Retrofit> retrofitProvider) {
    return new AutomationDIModule_ProvideAutomationApiService$appFactory(module, retrofitProvider);
  }

  public static AutomationApiV1Service provideAutomationApiService$app(AutomationDIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutomationApiService$app(retrofit));
  }
}
