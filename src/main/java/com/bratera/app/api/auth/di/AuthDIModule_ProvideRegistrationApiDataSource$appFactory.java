// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.auth.di;

import com.bratera.app.api.auth.source.AuthApiDataSourceImpl;
import com.bratera.app.api.auth.source.AuthApiDatasource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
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
public final class AuthDIModule_ProvideRegistrationApiDataSource$appFactory implements Factory<AuthApiDatasource> {
  private final AuthDIModule module;

  private final Provider<AuthApiDataSourceImpl> dataSourceProvider;

  public AuthDIModule_ProvideRegistrationApiDataSource$appFactory(AuthDIModule module,
      Provider<AuthApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AuthApiDatasource get() {
    return provideRegistrationApiDataSource$app(module, dataSourceProvider.get());
  }

  public static AuthDIModule_ProvideRegistrationApiDataSource$appFactory create(AuthDIModule module,
      Provider<AuthApiDataSourceImpl> dataSourceProvider) {
    return new AuthDIModule_ProvideRegistrationApiDataSource$appFactory(module, dataSourceProvider);
  }

  public static AuthApiDatasource provideRegistrationApiDataSource$app(AuthDIModule instance,
      AuthApiDataSourceImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationApiDataSource$app(dataSource));
  }
}
