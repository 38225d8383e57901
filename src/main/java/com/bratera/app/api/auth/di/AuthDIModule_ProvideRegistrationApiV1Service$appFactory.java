// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.auth.di;

import com.bratera.app.api.auth.v1.service.AuthApiV1Service;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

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
public final class AuthDIModule_ProvideRegistrationApiV1Service$appFactory implements Factory<AuthApiV1Service> {
  private final AuthDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthDIModule_ProvideRegistrationApiV1Service$appFactory(AuthDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiV1Service get() {
    return provideRegistrationApiV1Service$app(module, retrofitProvider.get());
  }

  public static AuthDIModule_ProvideRegistrationApiV1Service$appFactory create(AuthDIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthDIModule_ProvideRegistrationApiV1Service$appFactory(module, retrofitProvider);
  }

  public static AuthApiV1Service provideRegistrationApiV1Service$app(AuthDIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationApiV1Service$app(retrofit));
  }
}
