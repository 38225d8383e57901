/*
 * Supplies StoryApiService for dependency injection. get takes a Retrofit from the provider and
 * hands it to the provideApiService method of StoryModule.INSTANCE, and the result must not be
 * null.
 */
package ir.bratera.app.realstory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.realstory.data.remote.StoryApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class StoryModule_ProvideApiServiceFactory implements Factory<StoryApiService> {
  /**
   * Source of the Retrofit instance, asked for a value on every get call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public StoryModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoryApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static StoryModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new StoryModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive a null StoryApiService.
   */
  public static StoryApiService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(StoryModule.INSTANCE.provideApiService(retrofit));
  }
}
