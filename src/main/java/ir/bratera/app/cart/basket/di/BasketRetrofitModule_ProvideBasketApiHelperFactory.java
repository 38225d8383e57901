/*
 * Supplies BasketApiHelper to the Dagger graph. It takes a BasketApiHelperImp from its provider
 * and passes it to BasketRetrofitModule.INSTANCE.provideBasketApiHelper. get() asks the provider
 * again on every call, so whether the same BasketApiHelperImp is reused depends on how that
 * provider is scoped.
 */
package ir.bratera.app.cart.basket.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.cart.basket.data.api.BasketApiHelper;
import ir.bratera.app.cart.basket.data.api.BasketApiHelperImp;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketRetrofitModule_ProvideBasketApiHelperFactory implements Factory<BasketApiHelper> {
  private final Provider<BasketApiHelperImp> basketApiHelperProvider;

  public BasketRetrofitModule_ProvideBasketApiHelperFactory(
      Provider<BasketApiHelperImp> basketApiHelperProvider) {
    this.basketApiHelperProvider = basketApiHelperProvider;
  }

  @Override
  public BasketApiHelper get() {
    return provideBasketApiHelper(basketApiHelperProvider.get());
  }

  public static BasketRetrofitModule_ProvideBasketApiHelperFactory create(
      Provider<BasketApiHelperImp> basketApiHelperProvider) {
    return new BasketRetrofitModule_ProvideBasketApiHelperFactory(basketApiHelperProvider);
  }

  public static BasketApiHelper provideBasketApiHelper(BasketApiHelperImp basketApiHelperImp) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection sites never receive a null.
    return Preconditions.checkNotNullFromProvides(BasketRetrofitModule.INSTANCE.provideBasketApiHelper(basketApiHelperImp));
  }
}
