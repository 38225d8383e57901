/*
 * Builds AnnouncementsSettingsRepoImp objects: get() pulls an AnnouncementsSettingsDataSource from
 * the stored provider at call time and hands it to newInstance, which calls the constructor.
 * create() wraps a provider in a new factory, and newInstance can also be called directly by code
 * that already holds a data source.
 */
package ir.bratera.app.announcementssettings.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.announcementssettings.data.remote.api.AnnouncementsSettingsDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsSettingsRepoImp_Factory implements Factory<AnnouncementsSettingsRepoImp> {
  /**
   * Read on every get() call, not in the constructor, so the data source is looked up only when a
   * repository is requested.
   */
  private final Provider<AnnouncementsSettingsDataSource> dataSourceProvider;

  public AnnouncementsSettingsRepoImp_Factory(
      Provider<AnnouncementsSettingsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AnnouncementsSettingsRepoImp get() {
    return newInstance(dataSourceProvider.get());
  }

  public static AnnouncementsSettingsRepoImp_Factory create(
      Provider<AnnouncementsSettingsDataSource> dataSourceProvider) {
    return new AnnouncementsSettingsRepoImp_Factory(dataSourceProvider);
  }

  public static AnnouncementsSettingsRepoImp newInstance(AnnouncementsSettingsDataSource dataSource) {
    return new AnnouncementsSettingsRepoImp(dataSource);
  }
}
