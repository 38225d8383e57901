/*
 * Dagger factory that builds the RetrofitInterface by taking a Retrofit from the injected provider
 * and handing it to RetrofitModule's provideApiService. A null result is rejected by
 * checkNotNullFromProvides. Each get call asks the provider again, so whether the Retrofit is
 * shared depends on how that provider is scoped.
 */
package ir.bratera.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.common.data.api.retrofit.RetrofitInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RetrofitModule_ProvideApiServiceFactory implements Factory<RetrofitInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitInterface get() {
    return provideApiService(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static RetrofitInterface provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideApiService(retrofit));
  }
}
