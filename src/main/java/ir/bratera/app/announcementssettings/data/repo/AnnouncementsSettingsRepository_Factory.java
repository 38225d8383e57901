/*
 * Dagger factory that builds an AnnouncementsSettingsRepository from a FeatureFlagApiDataSource.
 * The data source comes from the stored provider at the moment get() runs, not when the factory is
 * made, and newInstance offers the same construction for a caller that already has the data
 * source.
 */
package ir.bratera.app.announcementssettings.data.repo;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementsSettingsRepository_Factory implements Factory<AnnouncementsSettingsRepository> {
  private final Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider;

  public AnnouncementsSettingsRepository_Factory(
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider) {
    this.featureFlagApiDataSourceProvider = featureFlagApiDataSourceProvider;
  }

  @Override
  public AnnouncementsSettingsRepository get() {
    // The provider is asked on every get(), so each repository receives whatever instance that
    // provider's binding yields then.
    return newInstance(featureFlagApiDataSourceProvider.get());
  }

  public static AnnouncementsSettingsRepository_Factory create(
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider) {
    // Unlike the dependency-free factories, create() builds a new factory per call because each
    // one holds its own provider.
    return new AnnouncementsSettingsRepository_Factory(featureFlagApiDataSourceProvider);
  }

  public static AnnouncementsSettingsRepository newInstance(
      FeatureFlagApiDataSource featureFlagApiDataSource) {
    return new AnnouncementsSettingsRepository(featureFlagApiDataSource);
  }
}
