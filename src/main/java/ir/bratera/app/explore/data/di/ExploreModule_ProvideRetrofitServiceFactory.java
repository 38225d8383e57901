/*
 * Gives Dagger the ExploreRetrofitService. get() takes the Retrofit instance from its provider and
 * passes it to provideRetrofitService on ExploreModule.INSTANCE. create() wraps a provider in a
 * new factory, and the static method can also be called directly with a Retrofit.
 */
package ir.bratera.app.explore.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.explore.data.remote.ExploreRetrofitService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ExploreModule_ProvideRetrofitServiceFactory implements Factory<ExploreRetrofitService> {
  private final Provider<Retrofit> retrofitProvider;

  public ExploreModule_ProvideRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExploreRetrofitService get() {
    return provideRetrofitService(retrofitProvider.get());
  }

  public static ExploreModule_ProvideRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ExploreModule_ProvideRetrofitServiceFactory(retrofitProvider);
  }

  public static ExploreRetrofitService provideRetrofitService(Retrofit retrofit) {
    // A null return from the module method fails here with an exception instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(ExploreModule.INSTANCE.provideRetrofitService(retrofit));
  }
}
