/*
 * Supplies BasketService to the Dagger graph by passing the Retrofit instance from its provider to
 * BasketRetrofitModule.INSTANCE.provideBasketService. Each get() call asks the provider for
 * Retrofit again before the service is built.
 */
package ir.bratera.app.cart.basket.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.cart.basket.data.service.BasketService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketRetrofitModule_ProvideBasketServiceFactory implements Factory<BasketService> {
  private final Provider<Retrofit> retrofitProvider;

  public BasketRetrofitModule_ProvideBasketServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketService get() {
    return provideBasketService(retrofitProvider.get());
  }

  /**
   * Does the same as the public constructor: it only stores the provider, which is first queried
   * in get().
   */
  public static BasketRetrofitModule_ProvideBasketServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BasketRetrofitModule_ProvideBasketServiceFactory(retrofitProvider);
  }

  public static BasketService provideBasketService(Retrofit retrofit) {
    // If the module method returns null, this fails with a NullPointerException instead of
    // injecting the null.
    return Preconditions.checkNotNullFromProvides(BasketRetrofitModule.INSTANCE.provideBasketService(retrofit));
  }
}
