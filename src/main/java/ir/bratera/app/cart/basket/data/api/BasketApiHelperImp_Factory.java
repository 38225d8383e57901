/*
 * Builds BasketApiHelperImp objects from a supplied BasketService provider. The factory holds the
 * provider and, on each get(), asks it for a service and passes that to newInstance(). create() is
 * the static entry point for wiring, while newInstance() lets callers build the helper directly
 * from a service they already hold.
 */
package ir.bratera.app.cart.basket.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.cart.basket.data.service.BasketService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasketApiHelperImp_Factory implements Factory<BasketApiHelperImp> {
  private final Provider<BasketService> basketApiServiceProvider;

  public BasketApiHelperImp_Factory(Provider<BasketService> basketApiServiceProvider) {
    this.basketApiServiceProvider = basketApiServiceProvider;
  }

  @Override
  public BasketApiHelperImp get() {
    // Nothing is cached here, so every call yields a new helper.
    return newInstance(basketApiServiceProvider.get());
  }

  public static BasketApiHelperImp_Factory create(
      Provider<BasketService> basketApiServiceProvider) {
    return new BasketApiHelperImp_Factory(basketApiServiceProvider);
  }

  public static BasketApiHelperImp newInstance(BasketService basketApiService) {
    return new BasketApiHelperImp(basketApiService);
  }
}
