// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.api.automation.di;

import com.bratera.api.automation.source.AutomationDataSource;
import com.bratera.api.automation.source.AutomationDataSourceImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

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
public final class AutomationDIModule_ProvideAutomationDataSource$appFactory implements Factory<AutomationDataSource> {
  private final AutomationDIModule module;

  private final Provider<AutomationDataSourceImpl> dataSourceImplProvider;

  public AutomationDIModule_ProvideAutomationDataSource$appFactory(AutomationDIModule module,
      Provider<AutomationDataSourceImpl> dataSourceImplProvider) {
    this.module = module;
    this.dataSourceImplProvider = dataSourceImplProvider;
  }

  @Override
  public AutomationDataSource get() {
    return provideAutomationDataSource$app(module, dataSourceImplProvider.get());
  }

  public static AutomationDIModule_ProvideAutomationDataSource$appFactory create(
      AutomationDIModule module, Provider<AutomationDataSourceImpl> dataSourceImplProvider) {
    return new AutomationDIModule_ProvideAutomationDataSource$appFactory(module, dataSourceImplProvider);
  }

  public static AutomationDataSource provideAutomationDataSource$app(AutomationDIModule instance,
      AutomationDataSourceImpl dataSourceImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutomationDataSource$app(dataSourceImpl));
  }
}
