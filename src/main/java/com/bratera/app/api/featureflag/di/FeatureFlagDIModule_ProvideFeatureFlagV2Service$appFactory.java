// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.featureflag.di;

import com.bratera.app.api.featureflag.v2.service.FeatureFlagApiV2Service;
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
public final class FeatureFlagDIModule_ProvideFeatureFlagV2Service$appFactory implements Factory<FeatureFlagApiV2Service> {
  private final FeatureFlagDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FeatureFlagDIModule_ProvideFeatureFlagV2Service$appFactory(FeatureFlagDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeatureFlagApiV2Service get() {
    return provideFeatureFlagV2Service$app(module, retrofitProvider.get());
  }

  public static FeatureFlagDIModule_ProvideFeatureFlagV2Service$appFactory create(
      FeatureFlagDIModule module, Provider<Retrofit> retrofitProvider) {
    return new FeatureFlagDIModule_ProvideFeatureFlagV2Service$appFactory(module, retrofitProvider);
  }

  public static FeatureFlagApiV2Service provideFeatureFlagV2Service$app(
      FeatureFlagDIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagV2Service$app(retrofit));
  }
}
