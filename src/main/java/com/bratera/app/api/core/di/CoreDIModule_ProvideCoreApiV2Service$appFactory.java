// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.core.di;

import com.bratera.app.api.core.v2.service.CoreApiV2Service;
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
public final class CoreDIModule_ProvideCoreApiV2Service$appFactory implements Factory<CoreApiV2Service> {
  private final CoreDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreDIModule_ProvideCoreApiV2Service$appFactory(CoreDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApiV2Service get() {
    return provideCoreApiV2Service$app(module, retrofitProvider.get());
  }

  public static CoreDIModule_ProvideCoreApiV2Service$appFactory create(CoreDIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreDIModule_ProvideCoreApiV2Service$appFactory(module, retrofitProvider);
  }

  public static CoreApiV2Service provideCoreApiV2Service$app(CoreDIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiV2Service$app(retrofit));
  }
}
