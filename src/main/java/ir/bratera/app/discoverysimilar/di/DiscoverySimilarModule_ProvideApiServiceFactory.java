/*
 * Produces the DiscoverySimilarApiService by forwarding a Retrofit instance to the
 * provideApiService method of the DiscoverySimilarModule singleton and returning its result.
 */
package ir.bratera.app.discoverysimilar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.discoverysimilar.data.remote.DiscoverySimilarApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DiscoverySimilarModule_ProvideApiServiceFactory implements Factory<DiscoverySimilarApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public DiscoverySimilarModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoverySimilarApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static DiscoverySimilarModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DiscoverySimilarModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static DiscoverySimilarApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result from the module method into an immediate
    // exception instead of letting null flow into dependents; the Retrofit argument itself is not
    // checked here.
    return Preconditions.checkNotNullFromProvides(DiscoverySimilarModule.INSTANCE.provideApiService(retrofit));
  }
}
