/*
 * Builds LoginRepositoryImpl objects for the injector from a provider of ApiHelper.
 */
package ir.bratera.app.login.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.retrofit.ApiHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<ApiHelper> apiHelperProvider;

  public LoginRepositoryImpl_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Asks the provider for an ApiHelper on each call and wraps it in a new repository, so every
    // get returns a distinct LoginRepositoryImpl.
    return newInstance(apiHelperProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new LoginRepositoryImpl_Factory(apiHelperProvider);
  }

  /**
   * Unlike create, this skips providers and takes a ready ApiHelper.
   */
  public static LoginRepositoryImpl newInstance(ApiHelper apiHelper) {
    return new LoginRepositoryImpl(apiHelper);
  }
}
