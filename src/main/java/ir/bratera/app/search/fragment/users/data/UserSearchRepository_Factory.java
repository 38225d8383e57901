/*
 * Dagger factory that builds a UserSearchRepository from an ApiHelper. Each get call takes an
 * ApiHelper from the provider and hands it to newInstance, which calls the constructor. create
 * only wraps the provider.
 */
package ir.bratera.app.search.fragment.users.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.retrofit.ApiHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class UserSearchRepository_Factory implements Factory<UserSearchRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public UserSearchRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public UserSearchRepository get() {
    return newInstance(apiHelperProvider.get());
  }

  public static UserSearchRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new UserSearchRepository_Factory(apiHelperProvider);
  }

  public static UserSearchRepository newInstance(ApiHelper apiHelper) {
    return new UserSearchRepository(apiHelper);
  }
}
