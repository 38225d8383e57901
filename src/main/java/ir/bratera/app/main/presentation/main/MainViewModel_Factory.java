/*
 * Builds MainViewModel objects for dependency injection. The factory holds one Provider per
 * constructor dependency, twenty in all, and resolves none of them until get() is called. The
 * constructor and create() only store the providers. get() pulls one value from each provider and
 * hands them to newInstance(), which calls the MainViewModel constructor directly. The same
 * parameter order runs through the constructor, create(), get(), newInstance() and the
 * MainViewModel constructor, so adding, removing or reordering a dependency in MainViewModel means
 * changing all five together.
 */
package ir.bratera.app.main.presentation.main;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.chat.chat_list.domain.usecase.ChatUnreadUseCase;
import com.bratera.app.network.auth.AuthTokenStore;
import com.bratera.app.tracker.common.EventHelper;
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.AppVersionUtil;
import ir.bratera.app.cart.basket.data.viewmodel.basket.BasketUseCases;
import ir.bratera.app.logout.ForceLogoutUseCase;
import ir.bratera.app.main.MainIntentHandler;
import ir.bratera.app.datacenter.domain.DataCenterTester;
import ir.bratera.app.notification.data.NotificationRepository;

import javax.inject.Provider;

/**
 * The empty scope metadata means this binding is unscoped, so each get() builds a fresh
 * MainViewModel. The qualifier metadata records that the Context parameter is bound with Hilt's
 * ApplicationContext qualifier, so the view model receives the application context rather than an
 * activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<BasketUseCases> basketUseCasesProvider;

  private final Provider<ChatUnreadUseCase> chatUnreadUseCaseProvider;

  /**
   * Yields the PromotionUseCase declared in this package, the same type that
   * PromotionUseCase_Factory builds. It is not the domain-layer class that shares its simple name.
   */
  private final Provider<PromotionUseCase> promotionUseCaseProvider;

  private final Provider<ForceLogoutUseCase> forceLogoutUseCaseProvider;

  private final Provider<DataCenterTester> dataCenterTesterProvider;

  private final Provider<MainIntentHandler> mainIntentHandlerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  /**
   * Unlike its neighbours, this field's name does not end in Provider. It still holds a
   * javax.inject Provider that yields a DeepLinkDataProvider, not the data provider itself.
   */
  private final Provider<DeepLinkDataProvider> deepLinkDataProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  /**
   * The handle comes from the view-model component that BindsModule installs into, so it is tied
   * to the single view model being created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  /**
   * Stores the providers without calling or null-checking them, so constructing the factory
   * resolves no dependency. A provider that throws does so only when get() runs.
   */
  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<BasketUseCases> basketUseCasesProvider,
      Provider<ChatUnreadUseCase> chatUnreadUseCaseProvider,
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<ForceLogoutUseCase> forceLogoutUseCaseProvider,
      Provider<DataCenterTester> dataCenterTesterProvider,
      Provider<MainIntentHandler> mainIntentHandlerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider, Provider<DeepLinkDataProvider> deepLinkDataProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.contextProvider = contextProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.basketUseCasesProvider = basketUseCasesProvider;
    this.chatUnreadUseCaseProvider = chatUnreadUseCaseProvider;
    this.promotionUseCaseProvider = promotionUseCaseProvider;
    this.forceLogoutUseCaseProvider = forceLogoutUseCaseProvider;
    this.dataCenterTesterProvider = dataCenterTesterProvider;
    this.mainIntentHandlerProvider = mainIntentHandlerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.deepLinkDataProvider = deepLinkDataProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.featureFlagApiDataSourceProvider = featureFlagApiDataSourceProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  /**
   * Each call resolves all twenty providers again, left to right in parameter order, and returns a
   * new MainViewModel. Whether the dependencies themselves are new or shared depends on each
   * binding's own scope. If any provider throws, the exception propagates and no view model is
   * created.
   */
  @Override
  public MainViewModel get() {
    return newInstance(contextProvider.get(), notificationRepositoryProvider.get(), basketUseCasesProvider.get(), chatUnreadUseCaseProvider.get(), promotionUseCaseProvider.get(), forceLogoutUseCaseProvider.get(), dataCenterTesterProvider.get(), mainIntentHandlerProvider.get(), featureFlagHelperProvider.get(), eventHelperProvider.get(), deepLinkDataProvider.get(), settingPreferencesProvider.get(), savedStateHandleProvider.get(), authTokenStoreProvider.get(), featureFlagApiDataSourceProvider.get(), appVersionUtilProvider.get(), networkUtilsProvider.get(), currentUserManagerProvider.get(), viewEventManagerProvider.get(), viewErrorMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when wiring the graph. It returns a new factory on
   * every call and, like the constructor, resolves no provider.
   */
  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<BasketUseCases> basketUseCasesProvider,
      Provider<ChatUnreadUseCase> chatUnreadUseCaseProvider,
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<ForceLogoutUseCase> forceLogoutUseCaseProvider,
      Provider<DataCenterTester> dataCenterTesterProvider,
      Provider<MainIntentHandler> mainIntentHandlerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider, Provider<DeepLinkDataProvider> deepLinkDataProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new MainViewModel_Factory(contextProvider, notificationRepositoryProvider, basketUseCasesProvider, chatUnreadUseCaseProvider, promotionUseCaseProvider, forceLogoutUseCaseProvider, dataCenterTesterProvider, mainIntentHandlerProvider, featureFlagHelperProvider, eventHelperProvider, deepLinkDataProvider, settingPreferencesProvider, savedStateHandleProvider, authTokenStoreProvider, featureFlagApiDataSourceProvider, appVersionUtilProvider, networkUtilsProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Creates a MainViewModel from already-resolved values without touching any provider, so callers
   * outside the graph, such as tests, can build one by hand. Arguments must follow the
   * MainViewModel constructor's order exactly.
   */
  public static MainViewModel newInstance(Context context,
      NotificationRepository notificationRepository, BasketUseCases basketUseCases,
      ChatUnreadUseCase chatUnreadUseCase, PromotionUseCase promotionUseCase,
      ForceLogoutUseCase forceLogoutUseCase, DataCenterTester dataCenterTester,
      MainIntentHandler mainIntentHandler, FeatureFlagHelper featureFlagHelper,
      EventHelper eventHelper, DeepLinkDataProvider deepLinkDataProvider,
      SettingPreferences settingPreferences, SavedStateHandle savedStateHandle,
      AuthTokenStore authTokenStore, FeatureFlagApiDataSource featureFlagApiDataSource,
      AppVersionUtil appVersionUtil, NetworkUtils networkUtils,
      CurrentUserManager currentUserManager, ViewEventManager viewEventManager,
      ViewErrorMapper viewErrorMapper) {
    return new MainViewModel(context, notificationRepository, basketUseCases, chatUnreadUseCase, promotionUseCase, forceLogoutUseCase, dataCenterTester, mainIntentHandler, featureFlagHelper, eventHelper, deepLinkDataProvider, settingPreferences, savedStateHandle, authTokenStore, featureFlagApiDataSource, appVersionUtil, networkUtils, currentUserManager, viewEventManager, viewErrorMapper);
  }
}
