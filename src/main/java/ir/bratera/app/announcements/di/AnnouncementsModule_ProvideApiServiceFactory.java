/*
 * Supplies the AnnouncementsApiService for Dagger by passing the Retrofit instance from its
 * provider to provideApiService on the AnnouncementsModule singleton instance.
 */
package ir.bratera.app.announcements.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.announcements.data.remote.api.AnnouncementsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AnnouncementsModule_ProvideApiServiceFactory implements Factory<AnnouncementsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AnnouncementsModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementsApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static AnnouncementsModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AnnouncementsModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static AnnouncementsApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails at injection time rather than at its first use.
    return Preconditions.checkNotNullFromProvides(AnnouncementsModule.INSTANCE.provideApiService(retrofit));
  }
}
