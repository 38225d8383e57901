/*
 * Dagger factory for ProfileApiService. get pulls a Retrofit from its provider on each call and
 * delegates to the static provideApiService, which lets ProfileModule.INSTANCE build the service
 * from that Retrofit.
 */
package ir.bratera.app.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.profile.data.remote.ProfileApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ProfileModule_ProvideApiServiceFactory implements Factory<ProfileApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ProfileModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ProfileApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service is
    // never injected.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideApiService(retrofit));
  }
}
