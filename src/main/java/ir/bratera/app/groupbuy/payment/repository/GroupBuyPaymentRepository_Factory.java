/*
 * Dagger factory that supplies GroupBuyPaymentRepository instances from an ApiHelper provider.
 */
package ir.bratera.app.groupbuy.payment.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.retrofit.ApiHelper;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupBuyPaymentRepository_Factory implements Factory<GroupBuyPaymentRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public GroupBuyPaymentRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public GroupBuyPaymentRepository get() {
    // Asks the provider for an ApiHelper on every call and builds a new repository, so this
    // factory keeps no instance of its own.
    return newInstance(apiHelperProvider.get());
  }

  public static GroupBuyPaymentRepository_Factory create(
      Provider<ApiHelper> apiHelperProvider) {
    return new GroupBuyPaymentRepository_Factory(apiHelperProvider);
  }

  // Creates a repository directly from an ApiHelper.
  public static GroupBuyPaymentRepository newInstance(ApiHelper apiHelper) {
    return new GroupBuyPaymentRepository(apiHelper);
  }
}
