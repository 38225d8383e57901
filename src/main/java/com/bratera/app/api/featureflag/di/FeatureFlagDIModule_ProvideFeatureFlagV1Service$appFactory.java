// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.featureflag.di;

import com.bratera.app.api.featureflag.v1.service.FeatureFlagApiV1Service;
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
public final class FeatureFlagDIModule_ProvideFeatureFlagV1Service$appFactory implements Factory<FeatureFlagApiV1Service> {
  private final FeatureFlagDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FeatureFlagDIModule_ProvideFeatureFlagV1Service$appFactory(FeatureFlagDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeatureFlagApiV1Service get() {
    return provideFeatureFlagV1Service$app(module, retrofitProvider.get());
  }

  public static FeatureFlagDIModule_ProvideFeatureFlagV1Service$appFactory create(
      FeatureFlagDIModule module, Provider<Retrofit> retrofitProvider) {
    return new FeatureFlagDIModule_ProvideFeatureFlagV1Service$appFactory(module, retrofitProvider);
  }

  public static FeatureFlagApiV1Service provideFeatureFlagV1Service$app(
      FeatureFlagDIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagV1Service$app(retrofit));
  }
}
