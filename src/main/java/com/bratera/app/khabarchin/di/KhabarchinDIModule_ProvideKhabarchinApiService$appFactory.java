// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.khabarchin.di;

import com.bratera.app.khabarchin.v1.service.KhabarchinApiV1Service;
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
public final class KhabarchinDIModule_ProvideKhabarchinApiService$appFactory implements Factory<KhabarchinApiV1Service> {
  private final KhabarchinDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KhabarchinDIModule_ProvideKhabarchinApiService$appFactory(KhabarchinDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KhabarchinApiV1Service get() {
    return provideKhabarchinApiService$app(module, retrofitProvider.get());
  }

  public static KhabarchinDIModule_ProvideKhabarchinApiService$appFactory create(
      KhabarchinDIModule module, Provider<Retrofit> retrofitProvider) {
    return new KhabarchinDIModule_ProvideKhabarchinApiService$appFactory(module, retrofitProvider);
  }

  public static KhabarchinApiV1Service provideKhabarchinApiService$app(KhabarchinDIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideKhabarchinApiService$app(retrofit));
  }
}
