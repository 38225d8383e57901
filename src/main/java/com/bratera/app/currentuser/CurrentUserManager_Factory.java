/*
 * Builds CurrentUserManager objects for Dagger from three providers: a user store, the core API
 * data source and a user mapper. The providers are stored when the factory is built and are read
 * only when get() runs. get() then passes the results to newInstance, which calls the manager's
 * constructor directly. The annotation names singleton scope, but this class keeps no cached
 * manager, so each get() call constructs a new one.
 */
package com.bratera.app.currentuser;

import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.currentuser.mapper.CurrentUserMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentUserManager_Factory implements Factory<CurrentUserManager> {
  private final Provider<CurrentUserStore> currentUserStoreProvider;

  private final Provider<CoreApiDataSource> coreApiDatasourceProvider;

  private final Provider<CurrentUserMapper> currentUserMapperProvider;

  public CurrentUserManager_Factory(Provider<CurrentUserStore> currentUserStoreProvider,
      Provider<CoreApiDataSource> coreApiDatasourceProvider,
      Provider<CurrentUserMapper> currentUserMapperProvider) {
    this.currentUserStoreProvider = currentUserStoreProvider;
    this.coreApiDatasourceProvider = coreApiDatasourceProvider;
    this.currentUserMapperProvider = currentUserMapperProvider;
  }

  @Override
  public CurrentUserManager get() {
    // The three providers are queried in argument order, so if the store provider throws, the data
    // source and mapper providers are never called.
    return newInstance(currentUserStoreProvider.get(), coreApiDatasourceProvider.get(), currentUserMapperProvider.get());
  }

  public static CurrentUserManager_Factory create(
      Provider<CurrentUserStore> currentUserStoreProvider,
      Provider<CoreApiDataSource> coreApiDatasourceProvider,
      Provider<CurrentUserMapper> currentUserMapperProvider) {
    return new CurrentUserManager_Factory(currentUserStoreProvider, coreApiDatasourceProvider, currentUserMapperProvider);
  }

  // Static entry point that skips the providers, for a caller that already holds the three
  // dependencies.
  public static CurrentUserManager newInstance(CurrentUserStore currentUserStore,
      CoreApiDataSource coreApiDatasource, CurrentUserMapper currentUserMapper) {
    return new CurrentUserManager(currentUserStore, coreApiDatasource, currentUserMapper);
  }
}
