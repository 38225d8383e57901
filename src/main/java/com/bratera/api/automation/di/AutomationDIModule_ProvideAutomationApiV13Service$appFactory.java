// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.api.automation.di;

import com.bratera.api.automation.v1_3.service.AutomationApiV13Service;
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
public final class AutomationDIModule_ProvideAutomationApiV13Service$appFactory implements Factory<AutomationApiV13Service> {
  private final AutomationDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AutomationDIModule_ProvideAutomationApiV13Service$appFactory(AutomationDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutomationApiV13Service get() {
    return provideAutomationApiV13Service$app(module, retrofitProvider.get());
  }

  public static AutomationDIModule_ProvideAutomationApiV13Service$appFactory create(
      AutomationDIModule module, Provider<Retrofit> retrofitProvider) {
    return new AutomationDIModule_ProvideAutomationApiV13Service$appFactory(module, retrofitProvider);
  }

  public static AutomationApiV13Service provideAutomationApiV13Service$app(
      AutomationDIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutomationApiV13Service$app(retrofit));
  }
}
