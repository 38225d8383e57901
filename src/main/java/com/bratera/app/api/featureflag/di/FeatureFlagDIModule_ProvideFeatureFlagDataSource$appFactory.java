// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.featureflag.di;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSourceImpl;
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
public final class FeatureFlagDIModule_ProvideFeatureFlagDataSource$appFactory implements Factory<FeatureFlagApiDataSource> {
  private final FeatureFlagDIModule module;

  private final Provider<FeatureFlagApiDataSourceImpl> featureFlagApiDataSourceImplProvider;

  public FeatureFlagDIModule_ProvideFeatureFlagDataSource$appFactory(FeatureFlagDIModule module,
      Provider<FeatureFlagApiDataSourceImpl> featureFlagApiDataSourceImplProvider) {
    this.module = module;
    this.featureFlagApiDataSourceImplProvider = featureFlagApiDataSourceImplProvider;
  }

  @Override
  public FeatureFlagApiDataSource get() {
    return provideFeatureFlagDataSource$app(module, featureFlagApiDataSourceImplProvider.get());
  }

  public static FeatureFlagDIModule_ProvideFeatureFlagDataSource$appFactory create(
      FeatureFlagDIModule module,
      Provider<FeatureFlagApiDataSourceImpl> featureFlagApiDataSourceImplProvider) {
    return new FeatureFlagDIModule_ProvideFeatureFlagDataSource$appFactory(module, featureFlagApiDataSourceImplProvider);
  }

  public static FeatureFlagApiDataSource provideFeatureFlagDataSource$app(
      FeatureFlagDIModule instance, FeatureFlagApiDataSourceImpl featureFlagApiDataSourceImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagDataSource$app(featureFlagApiDataSourceImpl));
  }
}
