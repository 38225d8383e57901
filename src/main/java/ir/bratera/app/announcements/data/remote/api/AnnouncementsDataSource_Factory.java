/*
 * Builds AnnouncementsDataSource objects for Dagger from one API service and three response
 * mappers, each supplied by its own Provider. The constructor and create only store the four
 * providers. Each get() call asks every provider for a value and passes the values to newInstance,
 * the single place that calls the AnnouncementsDataSource constructor. The argument order in
 * newInstance must match that constructor. Whether repeated get() calls share dependencies depends
 * on how the providers are scoped, not on this class.
 */
package ir.bratera.app.announcements.data.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.announcements.data.remote.map.GetAnnouncementsResponseMapper;
import ir.bratera.app.announcements.data.remote.map.GetUnreadAnnouncementsCountResponseMapper;
import ir.bratera.app.announcements.data.remote.map.ReadAnnouncementResponseMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsDataSource_Factory implements Factory<AnnouncementsDataSource> {
  /**
   * Supplies the AnnouncementsApiService that becomes the data source's endpoint argument.
   */
  private final Provider<AnnouncementsApiService> endpointProvider;

  private final Provider<GetAnnouncementsResponseMapper> getAnnouncementsResponseMapperProvider;

  private final Provider<ReadAnnouncementResponseMapper> readAnnouncementResponseMapperProvider;

  private final Provider<GetUnreadAnnouncementsCountResponseMapper> getUnreadAnnouncementsCountResponseMapperProvider;

  public AnnouncementsDataSource_Factory(Provider<AnnouncementsApiService> endpointProvider,
      Provider<GetAnnouncementsResponseMapper> getAnnouncementsResponseMapperProvider,
      Provider<ReadAnnouncementResponseMapper> readAnnouncementResponseMapperProvider,
      Provider<GetUnreadAnnouncementsCountResponseMapper> getUnreadAnnouncementsCountResponseMapperProvider) {
    this.endpointProvider = endpointProvider;
    this.getAnnouncementsResponseMapperProvider = getAnnouncementsResponseMapperProvider;
    this.readAnnouncementResponseMapperProvider = readAnnouncementResponseMapperProvider;
    this.getUnreadAnnouncementsCountResponseMapperProvider = getUnreadAnnouncementsCountResponseMapperProvider;
  }

  @Override
  public AnnouncementsDataSource get() {
    // Providers are read lazily here rather than in the constructor, so no dependency is created
    // until a data source is actually requested.
    return newInstance(endpointProvider.get(), getAnnouncementsResponseMapperProvider.get(), readAnnouncementResponseMapperProvider.get(), getUnreadAnnouncementsCountResponseMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the providers, with no dependency resolved yet.
   */
  public static AnnouncementsDataSource_Factory create(
      Provider<AnnouncementsApiService> endpointProvider,
      Provider<GetAnnouncementsResponseMapper> getAnnouncementsResponseMapperProvider,
      Provider<ReadAnnouncementResponseMapper> readAnnouncementResponseMapperProvider,
      Provider<GetUnreadAnnouncementsCountResponseMapper> getUnreadAnnouncementsCountResponseMapperProvider) {
    return new AnnouncementsDataSource_Factory(endpointProvider, getAnnouncementsResponseMapperProvider, readAnnouncementResponseMapperProvider, getUnreadAnnouncementsCountResponseMapperProvider);
  }

  /**
   * Static so a data source can be built from ready values without a factory instance, as get()
   * does after resolving its providers.
   */
  public static AnnouncementsDataSource newInstance(AnnouncementsApiService endpoint,
      GetAnnouncementsResponseMapper getAnnouncementsResponseMapper,
      ReadAnnouncementResponseMapper readAnnouncementResponseMapper,
      GetUnreadAnnouncementsCountResponseMapper getUnreadAnnouncementsCountResponseMapper) {
    return new AnnouncementsDataSource(endpoint, getAnnouncementsResponseMapper, readAnnouncementResponseMapper, getUnreadAnnouncementsCountResponseMapper);
  }
}
