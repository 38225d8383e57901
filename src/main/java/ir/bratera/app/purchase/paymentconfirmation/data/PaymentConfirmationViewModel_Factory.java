/*
 * Builds PaymentConfirmationViewModel for Dagger in two steps. The repository, feature-flag helper
 * and event helper go through the constructor. The current-user manager, view-event manager and
 * error mapper are then set through the base view model's member injector. Each get call builds a
 * new view model and asks all six providers for values. The static create only stores the
 * providers. newInstance runs just the constructor step, so a view model made only through it
 * lacks the three base-class dependencies.
 */
package ir.bratera.app.purchase.paymentconfirmation.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.event.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationViewModel_Factory implements Factory<PaymentConfirmationViewModel> {
  /**
   * The first three providers feed the constructor and the last three feed members injection after
   * construction.
   */
  private final Provider<PaymentConfirmationRepository> paymentConfirmationRepositoryProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public PaymentConfirmationViewModel_Factory(
      Provider<PaymentConfirmationRepository> paymentConfirmationRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.paymentConfirmationRepositoryProvider = paymentConfirmationRepositoryProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public PaymentConfirmationViewModel get() {
    // The instance must exist before its base-class fields can be set, so the constructor step
    // comes first.
    PaymentConfirmationViewModel instance = newInstance(paymentConfirmationRepositoryProvider.get(), featureFlagHelperProvider.get(), eventHelperProvider.get());
    // These three calls are the same ones PaymentConfirmationViewModel_MembersInjector makes,
    // which keeps both ways of building the view model consistent.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    // Returned only after all three base-class dependencies are set, so callers never see a
    // half-injected instance.
    return instance;
  }

  public static PaymentConfirmationViewModel_Factory create(
      Provider<PaymentConfirmationRepository> paymentConfirmationRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // Nothing is resolved here; the providers are first used when get runs.
    return new PaymentConfirmationViewModel_Factory(paymentConfirmationRepositoryProvider, featureFlagHelperProvider, eventHelperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  public static PaymentConfirmationViewModel newInstance(
      PaymentConfirmationRepository paymentConfirmationRepository,
      FeatureFlagHelper featureFlagHelper, EventHelper eventHelper) {
    return new PaymentConfirmationViewModel(paymentConfirmationRepository, featureFlagHelper, eventHelper);
  }
}
