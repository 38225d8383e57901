// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.core.di;

import com.bratera.app.api.core.v3.service.CoreApiV3Service;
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
public final class CoreDIModule_ProvideCoreApiV3Service$appFactory implements Factory<CoreApiV3Service> {
  private final CoreDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreDIModule_ProvideCoreApiV3Service$appFactory(CoreDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApiV3Service get() {
    return provideCoreApiV3Service$app(module, retrofitProvider.get());
  }

  public static CoreDIModule_ProvideCoreApiV3Service$appFactory create(CoreDIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreDIModule_ProvideCoreApiV3Service$appFactory(module, retrofitProvider);
  }

  public static CoreApiV3Service provideCoreApiV3Service$app(CoreDIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiV3Service$app(retrofit));
  }
}
