/*
 * Supplies SplashRepositoryImpl instances to Dagger, built from a FeatureFlagApiDataSource taken
 * from a provider. get() asks the provider for one data source and passes it to newInstance, which
 * calls the repository constructor, so each get() returns a new repository. create() only wraps
 * the provider, and nothing is built until get() runs.
 */
package ir.bratera.app.splash.data;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashRepositoryImpl_Factory implements Factory<SplashRepositoryImpl> {
  private final Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider;

  public SplashRepositoryImpl_Factory(
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider) {
    this.featureFlagApiDataSourceProvider = featureFlagApiDataSourceProvider;
  }

  @Override
  public SplashRepositoryImpl get() {
    return newInstance(featureFlagApiDataSourceProvider.get());
  }

  public static SplashRepositoryImpl_Factory create(
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider) {
    return new SplashRepositoryImpl_Factory(featureFlagApiDataSourceProvider);
  }

  /**
   * Static, so a repository can be built from a data source already at hand without making a
   * factory.
   */
  public static SplashRepositoryImpl newInstance(FeatureFlagApiDataSource featureFlagApiDataSource) {
    return new SplashRepositoryImpl(featureFlagApiDataSource);
  }
}
