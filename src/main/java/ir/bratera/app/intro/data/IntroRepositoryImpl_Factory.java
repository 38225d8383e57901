/*
 * Dagger factory that builds IntroRepositoryImpl. Each get call asks the provider for a
 * FeatureFlagApiDataSource and passes it to newInstance. newInstance simply runs the constructor,
 * so no repository is cached here.
 */
package ir.bratera.app.intro.data;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroRepositoryImpl_Factory implements Factory<IntroRepositoryImpl> {
  // Resolved lazily: no data source is obtained until get runs.
  private final Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider;

  public IntroRepositoryImpl_Factory(
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider) {
    this.featureFlagApiDataSourceProvider = featureFlagApiDataSourceProvider;
  }

  @Override
  public IntroRepositoryImpl get() {
    return newInstance(featureFlagApiDataSourceProvider.get());
  }

  public static IntroRepositoryImpl_Factory create(
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider) {
    return new IntroRepositoryImpl_Factory(featureFlagApiDataSourceProvider);
  }

  // Static, so a repository can be built from an already obtained data source without creating a
  // factory.
  public static IntroRepositoryImpl newInstance(
      FeatureFlagApiDataSource featureFlagApiDataSource) {
    return new IntroRepositoryImpl(featureFlagApiDataSource);
  }
}
