/*
 * Supplies the announcements-settings API service: get() takes a Retrofit from the stored provider
 * and passes it to provideApiService on the shared AnnouncementsSettingsModule instance, then
 * rejects a null result. The static methods let callers build the factory, or obtain a service
 * straight from a Retrofit they already have, without going through a provider.
 */
package ir.bratera.app.announcementssettings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.announcementssettings.data.remote.api.AnnouncementsSettingsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AnnouncementsSettingsModule_ProvideApiServiceFactory implements Factory<AnnouncementsSettingsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AnnouncementsSettingsModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementsSettingsApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static AnnouncementsSettingsModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AnnouncementsSettingsModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
   * missing service fails here rather than later at its first use.
   */
  public static AnnouncementsSettingsApiService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AnnouncementsSettingsModule.INSTANCE.provideApiService(retrofit));
  }
}
