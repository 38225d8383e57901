/*
 * Creates an AddEditAddressRepositoryImpl from a basket API helper. get reads the helper from its
 * provider on each call and passes it to newInstance, which calls the constructor, so every call
 * returns a new repository. create wraps the constructor, and newInstance serves callers that
 * already hold a helper.
 */
package ir.bratera.app.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.cart.basket.data.api.BasketApiHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddEditAddressRepositoryImpl_Factory implements Factory<AddEditAddressRepositoryImpl> {
  private final Provider<BasketApiHelper> basketApiHelperProvider;

  public AddEditAddressRepositoryImpl_Factory(Provider<BasketApiHelper> basketApiHelperProvider) {
    this.basketApiHelperProvider = basketApiHelperProvider;
  }

  @Override
  public AddEditAddressRepositoryImpl get() {
    return newInstance(basketApiHelperProvider.get());
  }

  public static AddEditAddressRepositoryImpl_Factory create(
      Provider<BasketApiHelper> basketApiHelperProvider) {
    return new AddEditAddressRepositoryImpl_Factory(basketApiHelperProvider);
  }

  public static AddEditAddressRepositoryImpl newInstance(BasketApiHelper basketApiHelper) {
    return new AddEditAddressRepositoryImpl(basketApiHelper);
  }
}
