/*
 * Builds MainViewModel instances for Dagger by holding one provider per constructor dependency and
 * resolving them all on each request. The constructor and create() only store providers, and no
 * dependency is obtained until get() runs. get() pulls a fresh value from every provider in a
 * fixed order and hands them to newInstance(), which calls the MainViewModel constructor. The
 * scope annotation is empty, so this factory caches nothing, and any reuse of a dependency comes
 * from the supplied providers.
 */
package ir.bratera.app.main;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.chat.chat_list.domain.usecase.ChatUnreadUseCase;
import com.bratera.app.feature.promotion.domain.useCase.FetchPromotionUseCase;
import com.bratera.app.feature.promotion.domain.useCase.ReDownloadMissingMediaUseCase;
import com.bratera.app.feature.promotion.domain.useCase.ValidatePromotionUseCase;
import com.bratera.app.tracker.common.EventHelper;
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.AppVersionUtil;
import ir.bratera.app.OrderRepository;
import ir.bratera.app.auth.IsUserLoggedInUseCase;
import ir.bratera.app.datacenter.domain.DataCenterTester;
import ir.bratera.app.logout.ForceLogoutUseCase;
import ir.bratera.app.notification.data.NotificationRepository;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as unscoped. The QualifierMetadata entry records that
 * the injected Context is the application context, not an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Supplies the application Context, and whether it is the same object on every call depends on
   * the provider, not on this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Provides an OrderRepository, which get() passes third, into the slot that newInstance() names
   * basketRepository.
   */
  private final Provider<OrderRepository> basketRepositoryProvider;

  private final Provider<ChatUnreadUseCase> chatUnreadUseCaseProvider;

  private final Provider<FetchPromotionUseCase> fetchPromotionUseCaseProvider;

  private final Provider<ValidatePromotionUseCase> validatePromotionUseCaseProvider;

  private final Provider<ReDownloadMissingMediaUseCase> reDownloadMissingMediaUseCaseProvider;

  private final Provider<ForceLogoutUseCase> forceLogoutUseCaseProvider;

  private final Provider<DataCenterTester> dataCenterTesterProvider;

  private final Provider<MainIntentHandler> mainIntentHandlerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  /**
   * This field name has no Provider suffix, yet it still holds a Provider and must be called with
   * get() before use.
   */
  private final Provider<DeepLinkDataProvider> deepLinkDataProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  /**
   * Resolved afresh on every get() call like the other providers, so whether each view model gets
   * its own handle rests on this provider's binding.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Supplies the StateBasedMainEventManager, which its own factory builds from a MainReducer. Here
   * it is just one more resolved argument.
   */
  private final Provider<StateBasedMainEventManager> stateBasedMainEventManagerProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  /**
   * Stores the 23 providers without calling any of them, so building the factory creates no
   * dependencies. Null providers are not rejected here and would only fail with a
   * NullPointerException when get() runs.
   */
  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<OrderRepository> basketRepositoryProvider,
      Provider<ChatUnreadUseCase> chatUnreadUseCaseProvider,
      Provider<FetchPromotionUseCase> fetchPromotionUseCaseProvider,
      Provider<ValidatePromotionUseCase> validatePromotionUseCaseProvider,
      Provider<ReDownloadMissingMediaUseCase> reDownloadMissingMediaUseCaseProvider,
      Provider<ForceLogoutUseCase> forceLogoutUseCaseProvider,
      Provider<DataCenterTester> dataCenterTesterProvider,
      Provider<MainIntentHandler> mainIntentHandlerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<DeepLinkDataProvider> deepLinkDataProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider,
      Provider<AppVersionUtil> appVersionUtilProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<StateBasedMainEventManager> stateBasedMainEventManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // Plain assignments into final fields, so the set of providers cannot change after
    // construction.
    this.contextProvider = contextProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.chatUnreadUseCaseProvider = chatUnreadUseCaseProvider;
    this.fetchPromotionUseCaseProvider = fetchPromotionUseCaseProvider;
    this.validatePromotionUseCaseProvider = validatePromotionUseCaseProvider;
    this.reDownloadMissingMediaUseCaseProvider = reDownloadMissingMediaUseCaseProvider;
    this.forceLogoutUseCaseProvider = forceLogoutUseCaseProvider;
    this.dataCenterTesterProvider = dataCenterTesterProvider;
    this.mainIntentHandlerProvider = mainIntentHandlerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.deepLinkDataProvider = deepLinkDataProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.featureFlagApiDataSourceProvider = featureFlagApiDataSourceProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.stateBasedMainEventManagerProvider = stateBasedMainEventManagerProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  /**
   * Each call resolves all 23 providers and returns a new MainViewModel. Java evaluates arguments
   * left to right, so dependencies are created in field order, with context first and
   * viewErrorMapper last. If a provider throws, the ones before it have already been resolved, and
   * no view model is built.
   */
  @Override
  public MainViewModel get() {
    return newInstance(contextProvider.get(), notificationRepositoryProvider.get(), basketRepositoryProvider.get(), chatUnreadUseCaseProvider.get(), fetchPromotionUseCaseProvider.get(), validatePromotionUseCaseProvider.get(), reDownloadMissingMediaUseCaseProvider.get(), forceLogoutUseCaseProvider.get(), dataCenterTesterProvider.get(), mainIntentHandlerProvider.get(), featureFlagHelperProvider.get(), eventHelperProvider.get(), deepLinkDataProvider.get(), settingPreferencesProvider.get(), savedStateHandleProvider.get(), isUserLoggedInUseCaseProvider.get(), featureFlagApiDataSourceProvider.get(), appVersionUtilProvider.get(), networkUtilsProvider.get(), stateBasedMainEventManagerProvider.get(), currentUserManagerProvider.get(), viewEventManagerProvider.get(), viewErrorMapperProvider.get());
  }

  /**
   * Static alternative to the constructor that keeps the same parameter order. Each parameter has
   * a distinct type, so passing them out of order fails to compile instead of mixing dependencies.
   */
  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<OrderRepository> basketRepositoryProvider,
      Provider<ChatUnreadUseCase> chatUnreadUseCaseProvider,
      Provider<FetchPromotionUseCase> fetchPromotionUseCaseProvider,
      Provider<ValidatePromotionUseCase> validatePromotionUseCaseProvider,
      Provider<ReDownloadMissingMediaUseCase> reDownloadMissingMediaUseCaseProvider,
      Provider<ForceLogoutUseCase> forceLogoutUseCaseProvider,
      Provider<DataCenterTester> dataCenterTesterProvider,
      Provider<MainIntentHandler> mainIntentHandlerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<DeepLinkDataProvider> deepLinkDataProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider,
      Provider<AppVersionUtil> appVersionUtilProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<StateBasedMainEventManager> stateBasedMainEventManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // Creates a new factory on every call, so no factory instance is shared between callers.
    return new MainViewModel_Factory(contextProvider, notificationRepositoryProvider, basketRepositoryProvider, chatUnreadUseCaseProvider, fetchPromotionUseCaseProvider, validatePromotionUseCaseProvider, reDownloadMissingMediaUseCaseProvider, forceLogoutUseCaseProvider, dataCenterTesterProvider, mainIntentHandlerProvider, featureFlagHelperProvider, eventHelperProvider, deepLinkDataProvider, settingPreferencesProvider, savedStateHandleProvider, isUserLoggedInUseCaseProvider, featureFlagApiDataSourceProvider, appVersionUtilProvider, networkUtilsProvider, stateBasedMainEventManagerProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Builds the view model from values that are already resolved and skips providers entirely, so
   * it can be called directly with hand-made dependencies. It adds no checks of its own and leaves
   * any argument validation to the MainViewModel constructor.
   */
  public static MainViewModel newInstance(Context context,
      NotificationRepository notificationRepository, OrderRepository basketRepository,
      ChatUnreadUseCase chatUnreadUseCase, FetchPromotionUseCase fetchPromotionUseCase,
      ValidatePromotionUseCase validatePromotionUseCase,
      ReDownloadMissingMediaUseCase reDownloadMissingMediaUseCase,
      ForceLogoutUseCase forceLogoutUseCase, DataCenterTester dataCenterTester,
      MainIntentHandler mainIntentHandler, FeatureFlagHelper featureFlagHelper,
      EventHelper eventHelper, DeepLinkDataProvider deepLinkDataProvider,
      SettingPreferences settingPreferences, SavedStateHandle savedStateHandle,
      IsUserLoggedInUseCase isUserLoggedInUseCase,
      FeatureFlagApiDataSource featureFlagApiDataSource, AppVersionUtil appVersionUtil,
      NetworkUtils networkUtils, StateBasedMainEventManager stateBasedMainEventManager,
      CurrentUserManager currentUserManager, ViewEventManager viewEventManager,
      ViewErrorMapper viewErrorMapper) {
    // Arguments are forwarded by position in the constructor's order. Adding a dependency
    // therefore means updating the fields, both parameter lists, get() and this call together.
    return new MainViewModel(context, notificationRepository, basketRepository, chatUnreadUseCase, fetchPromotionUseCase, validatePromotionUseCase, reDownloadMissingMediaUseCase, forceLogoutUseCase, dataCenterTester, mainIntentHandler, featureFlagHelper, eventHelper, deepLinkDataProvider, settingPreferences, savedStateHandle, isUserLoggedInUseCase, featureFlagApiDataSource, appVersionUtil, networkUtils, stateBasedMainEventManager, currentUserManager, viewEventManager, viewErrorMapper);
  }
}
