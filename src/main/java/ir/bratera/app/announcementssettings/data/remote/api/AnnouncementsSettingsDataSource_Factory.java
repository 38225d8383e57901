/*
 * Builds AnnouncementsSettingsDataSource objects from three providers: the API service, the
 * response mapper for reads and the request mapper for writes. get() pulls one value from each
 * provider and forwards them in constructor order to newInstance. create is a static constructor,
 * and newInstance builds directly from ready instances without any provider.
 */
package ir.bratera.app.announcementssettings.data.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.announcementssettings.data.remote.map.GetAnnouncementsSettingsResponseMapper;
import ir.bratera.app.announcementssettings.data.remote.map.SetAnnouncementsSettingsItemRequestMapper;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnnouncementsSettingsDataSource_Factory implements Factory<AnnouncementsSettingsDataSource> {
  // Providers are held unresolved and only queried inside get(), so resolving a dependency waits
  // until a data source is requested.
  private final Provider<AnnouncementsSettingsApiService> endpointProvider;

  private final Provider<GetAnnouncementsSettingsResponseMapper> getAnnouncementsSettingsResponseMapperProvider;

  private final Provider<SetAnnouncementsSettingsItemRequestMapper> setAnnouncementsSettingsItemRequestMapperProvider;

  public AnnouncementsSettingsDataSource_Factory(
      Provider<AnnouncementsSettingsApiService> endpointProvider,
      Provider<GetAnnouncementsSettingsResponseMapper> getAnnouncementsSettingsResponseMapperProvider,
      Provider<SetAnnouncementsSettingsItemRequestMapper> setAnnouncementsSettingsItemRequestMapperProvider) {
    this.endpointProvider = endpointProvider;
    this.getAnnouncementsSettingsResponseMapperProvider = getAnnouncementsSettingsResponseMapperProvider;
    this.setAnnouncementsSettingsItemRequestMapperProvider = setAnnouncementsSettingsItemRequestMapperProvider;
  }

  // No caching happens here: each call queries all three providers again and returns a new data
  // source.
  @Override
  public AnnouncementsSettingsDataSource get() {
    return newInstance(endpointProvider.get(), getAnnouncementsSettingsResponseMapperProvider.get(), setAnnouncementsSettingsItemRequestMapperProvider.get());
  }

  // Equivalent to the constructor; it just takes the same three providers in the same order.
  public static AnnouncementsSettingsDataSource_Factory create(
      Provider<AnnouncementsSettingsApiService> endpointProvider,
      Provider<GetAnnouncementsSettingsResponseMapper> getAnnouncementsSettingsResponseMapperProvider,
      Provider<SetAnnouncementsSettingsItemRequestMapper> setAnnouncementsSettingsItemRequestMapperProvider) {
    return new AnnouncementsSettingsDataSource_Factory(endpointProvider, getAnnouncementsSettingsResponseMapperProvider, setAnnouncementsSettingsItemRequestMapperProvider);
  }

  // Argument order must match the data source constructor, which is service, read mapper, then
  // write mapper.
  public static AnnouncementsSettingsDataSource newInstance(AnnouncementsSettingsApiService endpoint,
      GetAnnouncementsSettingsResponseMapper getAnnouncementsSettingsResponseMapper,
      SetAnnouncementsSettingsItemRequestMapper setAnnouncementsSettingsItemRequestMapper) {
    return new AnnouncementsSettingsDataSource(endpoint, getAnnouncementsSettingsResponseMapper, setAnnouncementsSettingsItemRequestMapper);
  }
}
