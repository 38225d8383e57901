/*
 * Dagger factory for CentrifugoViewModel, whose constructor takes a subscription gateway, a
 * feature flag helper, the current user manager, a view event manager and a view error mapper.
 * Each dependency is held as a provider. get resolves all five when it is called and passes them
 * through newInstance to the view model's constructor. No scope is recorded, so every get call
 * creates a separate view model and pulls values from every provider again.
 */
package ir.bratera.app.websocket;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGateway;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CentrifugoViewModel_Factory implements Factory<CentrifugoViewModel> {
  /**
   * The five providers are stored in the same order in which newInstance and the view model
   * constructor take their arguments.
   */
  private final Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public CentrifugoViewModel_Factory(
      Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.centrifugoGatewayProvider = centrifugoGatewayProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public CentrifugoViewModel get() {
    // Providers are resolved left to right, so the gateway is obtained first and the error mapper
    // last.
    return newInstance(centrifugoGatewayProvider.get(), featureFlagHelperProvider.get(), currentUserManagerProvider.get(), viewEventManagerProvider.get(), viewErrorMapperProvider.get());
  }

  /**
   * This only wraps the providers; no dependency is resolved until get is called.
   */
  public static CentrifugoViewModel_Factory create(
      Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new CentrifugoViewModel_Factory(centrifugoGatewayProvider, featureFlagHelperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, so a caller that holds
   * the dependencies can skip the providers.
   */
  public static CentrifugoViewModel newInstance(
      ServerSideSubscriptionCentrifugoGateway centrifugoGateway, FeatureFlagHelper featureFlagHelper,
      CurrentUserManager currentUserManager, ViewEventManager viewEventManager,
      ViewErrorMapper viewErrorMapper) {
    return new CentrifugoViewModel(centrifugoGateway, featureFlagHelper, currentUserManager, viewEventManager, viewErrorMapper);
  }
}
