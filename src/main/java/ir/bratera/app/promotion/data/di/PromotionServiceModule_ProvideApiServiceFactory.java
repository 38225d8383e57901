/*
 * Supplies the PromotionService API interface by fetching Retrofit from its provider and calling
 * PromotionServiceModule.INSTANCE.provideApiService. This happens on every get() call, so each
 * call may produce a new service object unless the module returns a shared one.
 */
package ir.bratera.app.promotion.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.promotion.data.remote.source.PromotionService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PromotionServiceModule_ProvideApiServiceFactory implements Factory<PromotionService> {
  private final Provider<Retrofit> retrofitProvider;

  public PromotionServiceModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static PromotionServiceModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PromotionServiceModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static PromotionService provideApiService(Retrofit retrofit) {
    // A null service from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(PromotionServiceModule.INSTANCE.provideApiService(retrofit));
  }
}
