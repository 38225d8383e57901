/*
 * Dagger factory that builds ShareToConversationRepository2 from an ApiHelper provider. get asks
 * the provider for an ApiHelper on every call and always constructs a new repository. newInstance
 * builds one directly from an ApiHelper the caller already has.
 */
package ir.bratera.app.common.utils.sharebottomsheet.convesationshare.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.retrofit.ApiHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class ShareToConversationRepository2_Factory implements Factory<ShareToConversationRepository2> {
  private final Provider<ApiHelper> apiHelperProvider;

  public ShareToConversationRepository2_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ShareToConversationRepository2 get() {
    // Any reuse of one repository across requests has to come from the component that holds this
    // factory, because this call always creates a new one.
    return newInstance(apiHelperProvider.get());
  }

  public static ShareToConversationRepository2_Factory create(
      Provider<ApiHelper> apiHelperProvider) {
    return new ShareToConversationRepository2_Factory(apiHelperProvider);
  }

  public static ShareToConversationRepository2 newInstance(ApiHelper apiHelper) {
    return new ShareToConversationRepository2(apiHelper);
  }
}
