/*
 * Supplies VariationService to Dagger by taking a Retrofit instance from its provider and passing
 * it to VariationServiceModule's provideApiService; create wraps a provider, and the static method
 * serves callers that already hold a Retrofit.
 */
package ir.bratera.app.variation.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.variation.data.datasource.VariationService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class VariationServiceModule_ProvideApiServiceFactory implements Factory<VariationService> {
  private final Provider<Retrofit> retrofitProvider;

  public VariationServiceModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VariationService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static VariationServiceModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VariationServiceModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static VariationService provideApiService(Retrofit retrofit) {
    // The module's result is checked for null, so a null service surfaces here as an exception
    // rather than reaching the code that injects it.
    return Preconditions.checkNotNullFromProvides(VariationServiceModule.INSTANCE.provideApiService(retrofit));
  }
}
