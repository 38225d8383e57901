/*
 * Supplies ClearLocalSessionUseCase instances to Dagger from seven providers. They cover the
 * current-user manager, the auth token store, a token store from the websocket package, a
 * server-side subscription gateway, shared data, setting preferences and the user-database
 * clearing use case. create builds the factory, and get resolves each provider once per call and
 * hands the values to newInstance, which calls the constructor. No qualifier is declared, so each
 * dependency is bound by its type alone.
 */
package ir.bratera.app.logout;

import com.bratera.app.common.database.usecase.ClearUserDatabaseUseCase;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGateway;
import com.bratera.app.network.auth.AuthTokenStore;
import com.bratera.app.util.shareddata.SharedDataManager;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;
import com.bratera.app.websocket.store.CentrifugoTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearLocalSessionUseCase_Factory implements Factory<ClearLocalSessionUseCase> {
  /**
   * There are seven provider fields, one per constructor parameter. They are set once at
   * construction and read only in get.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<CentrifugoTokenStore> centrifugoTokenStoreProvider;

  private final Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider;

  private final Provider<SharedDataManager> sharedDataManagerProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  private final Provider<ClearUserDatabaseUseCase> clearUserDatabaseUseCaseProvider;

  public ClearLocalSessionUseCase_Factory(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<CentrifugoTokenStore> centrifugoTokenStoreProvider,
      Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider,
      Provider<SharedDataManager> sharedDataManagerProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<ClearUserDatabaseUseCase> clearUserDatabaseUseCaseProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.centrifugoTokenStoreProvider = centrifugoTokenStoreProvider;
    this.centrifugoGatewayProvider = centrifugoGatewayProvider;
    this.sharedDataManagerProvider = sharedDataManagerProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.clearUserDatabaseUseCaseProvider = clearUserDatabaseUseCaseProvider;
  }

  /**
   * Resolves all seven dependencies in constructor order and returns a new use case on each call.
   * If any provider throws, no use case is built.
   */
  @Override
  public ClearLocalSessionUseCase get() {
    return newInstance(currentUserManagerProvider.get(), authTokenStoreProvider.get(), centrifugoTokenStoreProvider.get(), centrifugoGatewayProvider.get(), sharedDataManagerProvider.get(), settingPreferencesProvider.get(), clearUserDatabaseUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor for obtaining the factory. It only stores the providers
   * and calls none of them, so nothing is resolved until get runs.
   */
  public static ClearLocalSessionUseCase_Factory create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<CentrifugoTokenStore> centrifugoTokenStoreProvider,
      Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider,
      Provider<SharedDataManager> sharedDataManagerProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<ClearUserDatabaseUseCase> clearUserDatabaseUseCaseProvider) {
    return new ClearLocalSessionUseCase_Factory(currentUserManagerProvider, authTokenStoreProvider, centrifugoTokenStoreProvider, centrifugoGatewayProvider, sharedDataManagerProvider, settingPreferencesProvider, clearUserDatabaseUseCaseProvider);
  }

  /**
   * Builds the use case directly from concrete values, without providers, and get delegates here
   * so the constructor call lives in one place. The argument order must match
   * ClearLocalSessionUseCase's constructor exactly.
   */
  public static ClearLocalSessionUseCase newInstance(CurrentUserManager currentUserManager,
      AuthTokenStore authTokenStore, CentrifugoTokenStore centrifugoTokenStore,
      ServerSideSubscriptionCentrifugoGateway centrifugoGateway,
      SharedDataManager sharedDataManager, SettingPreferences settingPreferences,
      ClearUserDatabaseUseCase clearUserDatabaseUseCase) {
    return new ClearLocalSessionUseCase(currentUserManager, authTokenStore, centrifugoTokenStore, centrifugoGateway, sharedDataManager, settingPreferences, clearUserDatabaseUseCase);
  }
}
