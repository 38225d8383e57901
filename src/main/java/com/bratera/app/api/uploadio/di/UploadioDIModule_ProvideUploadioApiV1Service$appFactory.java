// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.uploadio.di;

import com.bratera.app.api.uploadio.v1.service.UploadioApiV1Service;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.bratera.app.network.di.NoCallTimeout")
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
public final class UploadioDIModule_ProvideUploadioApiV1Service$appFactory implements Factory<UploadioApiV1Service> {
  private final UploadioDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UploadioDIModule_ProvideUploadioApiV1Service$appFactory(UploadioDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadioApiV1Service get() {
    return provideUploadioApiV1Service$app(module, retrofitProvider.get());
  }

  public static UploadioDIModule_ProvideUploadioApiV1Service$appFactory create(
      UploadioDIModule module, Provider<Retrofit> retrofitProvider) {
    return new UploadioDIModule_ProvideUploadioApiV1Service$appFactory(module, retrofitProvider);
  }

  public static UploadioApiV1Service provideUploadioApiV1Service$app(UploadioDIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadioApiV1Service$app(retrofit));
  }
}
