/*
 * Supplies BasketRepository objects whose only dependency is a BasketApiHelper. The provider is
 * stored at construction and read lazily, so the helper is fetched only when get() runs, not when
 * the factory is made. newInstance() is the shared construction path for both get() and direct
 * callers.
 */
package ir.bratera.app.cart.basket.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.cart.basket.data.api.BasketApiHelper;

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
public final class BasketRepository_Factory implements Factory<BasketRepository> {
  private final Provider<BasketApiHelper> apiHelperProvider;

  public BasketRepository_Factory(Provider<BasketApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BasketRepository get() {
    // Each call builds a fresh repository.
    return newInstance(apiHelperProvider.get());
  }

  public static BasketRepository_Factory create(Provider<BasketApiHelper> apiHelperProvider) {
    return new BasketRepository_Factory(apiHelperProvider);
  }

  public static BasketRepository newInstance(BasketApiHelper apiHelper) {
    return new BasketRepository(apiHelper);
  }
}
