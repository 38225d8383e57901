/*
 * Builds ServerDrivenUiLocalDatasourceImpl objects for Dagger. The factory holds a provider for
 * the DAO. Each get() call asks that provider for a DAO and passes it to newInstance, which calls
 * the constructor.
 */
package ir.bratera.app.sdui.data.datasource.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.sdui.data.local.ServerDrivenUiDao;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerDrivenUiLocalDatasourceImpl_Factory implements Factory<ServerDrivenUiLocalDatasourceImpl> {
  private final Provider<ServerDrivenUiDao> serverDrivenUiDaoProvider;

  public ServerDrivenUiLocalDatasourceImpl_Factory(Provider<ServerDrivenUiDao> serverDrivenUiDaoProvider) {
    this.serverDrivenUiDaoProvider = serverDrivenUiDaoProvider;
  }

  @Override
  public ServerDrivenUiLocalDatasourceImpl get() {
    // The provider is asked again on every call, so whether the DAO is shared depends on that
    // provider's scope, not on this factory.
    return newInstance(serverDrivenUiDaoProvider.get());
  }

  public static ServerDrivenUiLocalDatasourceImpl_Factory create(
      Provider<ServerDrivenUiDao> serverDrivenUiDaoProvider) {
    return new ServerDrivenUiLocalDatasourceImpl_Factory(serverDrivenUiDaoProvider);
  }

  public static ServerDrivenUiLocalDatasourceImpl newInstance(ServerDrivenUiDao serverDrivenUiDao) {
    return new ServerDrivenUiLocalDatasourceImpl(serverDrivenUiDao);
  }
}
