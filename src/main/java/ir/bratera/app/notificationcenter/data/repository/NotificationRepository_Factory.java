/*
 * Supplies NotificationRepository instances for Dagger. On each get() it takes an ApiHelper from
 * the held provider and passes it to the constructor through newInstance. create() only stores the
 * provider, so no ApiHelper is requested before get().
 */
package ir.bratera.app.notificationcenter.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.retrofit.ApiHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public NotificationRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public NotificationRepository get() {
    return newInstance(apiHelperProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new NotificationRepository_Factory(apiHelperProvider);
  }

  /**
   * Static, so code that already has an ApiHelper can build the repository without going through a
   * provider.
   */
  public static NotificationRepository newInstance(ApiHelper apiHelper) {
    return new NotificationRepository(apiHelper);
  }
}
