/*
 * Assembles AnnouncementsRepoImp from a NotificationDataSource and three response mappers, each
 * obtained through its own provider. The scope metadata names javax.inject.Singleton, but this
 * factory builds a new repository on every get call. Keeping a single instance is left to whatever
 * holds the factory in the component. Callers make the factory with create and then obtain
 * repositories with get, or call newInstance with ready values.
 */
package ir.bratera.app.announcements.data.repo;

import com.bratera.com.api.notification.source.NotificationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.announcements.data.remote.map.GetAnnouncementsResponseMapper;
import ir.bratera.app.announcements.data.remote.map.GetUnreadAnnouncementsCountResponseMapper;
import ir.bratera.app.announcements.data.remote.map.ReadAnnouncementResponseMapper;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementsRepoImp_Factory implements Factory<AnnouncementsRepoImp> {
  /**
   * Dependencies are held as providers rather than values, so nothing is resolved until get runs,
   * and creating the factory builds no data source or mapper.
   */
  private final Provider<NotificationDataSource> dataSourceProvider;

  private final Provider<GetAnnouncementsResponseMapper> getAnnouncementsResponseMapperProvider;

  private final Provider<ReadAnnouncementResponseMapper> readAnnouncementResponseMapperProvider;

  private final Provider<GetUnreadAnnouncementsCountResponseMapper> getUnreadAnnouncementsCountResponseMapperProvider;

  public AnnouncementsRepoImp_Factory(Provider<NotificationDataSource> dataSourceProvider,
      Provider<GetAnnouncementsResponseMapper> getAnnouncementsResponseMapperProvider,
      Provider<ReadAnnouncementResponseMapper> readAnnouncementResponseMapperProvider,
      Provider<GetUnreadAnnouncementsCountResponseMapper> getUnreadAnnouncementsCountResponseMapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.getAnnouncementsResponseMapperProvider = getAnnouncementsResponseMapperProvider;
    this.readAnnouncementResponseMapperProvider = readAnnouncementResponseMapperProvider;
    this.getUnreadAnnouncementsCountResponseMapperProvider = getUnreadAnnouncementsCountResponseMapperProvider;
  }

  @Override
  public AnnouncementsRepoImp get() {
    // The four providers are asked left to right, in constructor-argument order. If one of them
    // throws, the repository is never constructed and the providers after it are not asked.
    return newInstance(dataSourceProvider.get(), getAnnouncementsResponseMapperProvider.get(), readAnnouncementResponseMapperProvider.get(), getUnreadAnnouncementsCountResponseMapperProvider.get());
  }

  /**
   * The argument order matches the constructor and newInstance, so a change to one signature has
   * to be made in all three.
   */
  public static AnnouncementsRepoImp_Factory create(Provider<NotificationDataSource> dataSourceProvider,
      Provider<GetAnnouncementsResponseMapper> getAnnouncementsResponseMapperProvider,
      Provider<ReadAnnouncementResponseMapper> readAnnouncementResponseMapperProvider,
      Provider<GetUnreadAnnouncementsCountResponseMapper> getUnreadAnnouncementsCountResponseMapperProvider) {
    return new AnnouncementsRepoImp_Factory(dataSourceProvider, getAnnouncementsResponseMapperProvider, readAnnouncementResponseMapperProvider, getUnreadAnnouncementsCountResponseMapperProvider);
  }

  /**
   * Builds the repository straight from the given values with no caching, so each call returns a
   * separate AnnouncementsRepoImp.
   */
  public static AnnouncementsRepoImp newInstance(NotificationDataSource dataSource,
      GetAnnouncementsResponseMapper getAnnouncementsResponseMapper,
      ReadAnnouncementResponseMapper readAnnouncementResponseMapper,
      GetUnreadAnnouncementsCountResponseMapper getUnreadAnnouncementsCountResponseMapper) {
    return new AnnouncementsRepoImp(dataSource, getAnnouncementsResponseMapper, readAnnouncementResponseMapper, getUnreadAnnouncementsCountResponseMapper);
  }
}
