/*
 * Builds WebviewViewModel instances in two steps. The constructor receives fifteen dependencies,
 * then three fields inherited from NewBaseViewModel are set through that class's members injector.
 * The eighteen providers are stored in constructor-argument order, and the last three are used
 * only for the second step. The qualifier metadata lists DeviceIdValue and IODispatcher among the
 * bindings requested. Every get call builds a fresh view model and asks each provider once.
 */
package com.bratera.app.feature.webivew.webview.presentation;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.domain.story.SharedStoryDataUseCase;
import com.bratera.app.feature.webivew.webview.data.WebViewRepository;
import com.bratera.app.khabarchin.source.KhabarchinDataSource;
import com.bratera.app.navigation.urlNavigator.UrlNavigator;
import com.bratera.app.network.auth.AuthTokenStore;
import com.bratera.app.tracker.core.session.SessionProvider;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.lifecycle.InstallIdentityStore;
import com.bratera.app.util.shareddata.SharedDataManager;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "com.bratera.app.common.features.di.qualifier.DeviceIdValue",
    "com.bratera.app.common.IODispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebviewViewModel_Factory implements Factory<WebviewViewModel> {
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<KhabarchinDataSource> khabarchinDataSourceProvider;

  private final Provider<SharedDataManager> sharedDataManagerProvider;

  private final Provider<WebViewRepository> webViewRepositoryProvider;

  // Despite its name this field is the Provider wrapper; calling get() on it yields the
  // SessionProvider passed as the sixth constructor argument.
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<InstallIdentityStore> installIdentityStoreProvider;

  // A second AuthTokenStore provider, feeding the eighth constructor argument rather than the
  // first. Whether both arguments receive the same object depends on the binding's scope.
  private final Provider<AuthTokenStore> authTokenMangerProvider;

  private final Provider<SettingPreferences> settingPrefProvider;

  // Feeds the tenth constructor argument; currentUserManagerProvider2 supplies the separate
  // base-class field set after construction.
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  private final Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  // Supplies the device id under the DeviceIdValue qualifier, the same qualified binding
  // WebViewFragment_MembersInjector uses.
  private final Provider<String> deviceIdProvider;

  // The CoroutineDispatcher handed to the view model as its last constructor argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Used only after construction, for the NewBaseViewModel field, not passed to the constructor.
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  // This provider and viewErrorMapperProvider are likewise used only in the post-construction
  // injection step.
  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public WebviewViewModel_Factory(Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<SharedDataManager> sharedDataManagerProvider,
      Provider<WebViewRepository> webViewRepositoryProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<InstallIdentityStore> installIdentityStoreProvider,
      Provider<AuthTokenStore> authTokenMangerProvider,
      Provider<SettingPreferences> settingPrefProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<String> deviceIdProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.khabarchinDataSourceProvider = khabarchinDataSourceProvider;
    this.sharedDataManagerProvider = sharedDataManagerProvider;
    this.webViewRepositoryProvider = webViewRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.installIdentityStoreProvider = installIdentityStoreProvider;
    this.authTokenMangerProvider = authTokenMangerProvider;
    this.settingPrefProvider = settingPrefProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.sharedStoryDataUseCaseProvider = sharedStoryDataUseCaseProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public WebviewViewModel get() {
    // Construction comes first and field injection second. Code run inside the WebviewViewModel or
    // NewBaseViewModel constructors therefore cannot use the three base-class values, because they
    // are assigned only after newInstance returns.
    WebviewViewModel instance = newInstance(authTokenStoreProvider.get(), networkUtilsProvider.get(), khabarchinDataSourceProvider.get(), sharedDataManagerProvider.get(), webViewRepositoryProvider.get(), sessionProvider.get(), installIdentityStoreProvider.get(), authTokenMangerProvider.get(), settingPrefProvider.get(), currentUserManagerProvider.get(), urlNavigatorProvider.get(), sharedStoryDataUseCaseProvider.get(), featureFlagHelperProvider.get(), deviceIdProvider.get(), ioDispatcherProvider.get());
    // Delegates to the base class's injector because these fields belong to NewBaseViewModel;
    // WebviewViewModel_MembersInjector makes the same three calls in the same order.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static WebviewViewModel_Factory create(Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<SharedDataManager> sharedDataManagerProvider,
      Provider<WebViewRepository> webViewRepositoryProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<InstallIdentityStore> installIdentityStoreProvider,
      Provider<AuthTokenStore> authTokenMangerProvider,
      Provider<SettingPreferences> settingPrefProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<String> deviceIdProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // Arguments must keep the constructor's exact order. Two AuthTokenStore and two
    // CurrentUserManager providers share a type, so swapping them would still compile but wire the
    // wrong binding.
    return new WebviewViewModel_Factory(authTokenStoreProvider, networkUtilsProvider, khabarchinDataSourceProvider, sharedDataManagerProvider, webViewRepositoryProvider, sessionProvider, installIdentityStoreProvider, authTokenMangerProvider, settingPrefProvider, currentUserManagerProvider, urlNavigatorProvider, sharedStoryDataUseCaseProvider, featureFlagHelperProvider, deviceIdProvider, ioDispatcherProvider, currentUserManagerProvider2, viewEventManagerProvider, viewErrorMapperProvider);
  }

  public static WebviewViewModel newInstance(AuthTokenStore authTokenStore,
      NetworkUtils networkUtils, KhabarchinDataSource khabarchinDataSource,
      SharedDataManager sharedDataManager, WebViewRepository webViewRepository,
      SessionProvider sessionProvider, InstallIdentityStore installIdentityStore,
      AuthTokenStore authTokenManger, SettingPreferences settingPref,
      CurrentUserManager currentUserManager, UrlNavigator urlNavigator,
      SharedStoryDataUseCase sharedStoryDataUseCase, FeatureFlagHelper featureFlagHelper,
      String deviceId, CoroutineDispatcher ioDispatcher) {
    // Sets only the constructor dependencies. A view model built through this method alone lacks
    // the three base-class fields until a members injector runs.
    return new WebviewViewModel(authTokenStore, networkUtils, khabarchinDataSource, sharedDataManager, webViewRepository, sessionProvider, installIdentityStore, authTokenManger, settingPref, currentUserManager, urlNavigator, sharedStoryDataUseCase, featureFlagHelper, deviceId, ioDispatcher);
  }
}
