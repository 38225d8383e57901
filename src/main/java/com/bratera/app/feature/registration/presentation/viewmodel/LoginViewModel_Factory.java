/*
 * Builds a LoginViewModel in two stages. The constructor receives the registration repository and
 * event helper. Members declared on the NewBaseViewModel base are then filled through its
 * injector, and the analyticTools field through LoginViewModel_MembersInjector. All six providers
 * are captured once and read on every get(). Callers should use create() or the constructor, then
 * get() for each instance. newInstance() alone returns an object whose injected members are still
 * unset.
 */
package com.bratera.app.feature.registration.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository;
import com.bratera.app.tracker.event.EventHelper;
import com.bratera.app.tracker.domain.tools.AnalyticTools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * Holds a provider of ViewEventManager despite the field name; it feeds the base class's
   * injectViewEventManager.
   */
  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  private final Provider<AnalyticTools> analyticToolsProvider;

  public LoginViewModel_Factory(Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider,
      Provider<AnalyticTools> analyticToolsProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
    this.analyticToolsProvider = analyticToolsProvider;
  }

  /**
   * Each call constructs a brand-new view model and pulls a value from every provider. Reuse
   * across calls depends on each provider's own scoping.
   */
  @Override
  public LoginViewModel get() {
    LoginViewModel instance = newInstance(registrationRepositoryProvider.get(), eventHelperProvider.get());
    // Members are injected only after the constructor returns, so the LoginViewModel constructor
    // cannot rely on the current user manager, view event manager, view error mapper or analytic
    // tools being set.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    // Subclass fields come last, after every base-class member is in place.
    LoginViewModel_MembersInjector.injectAnalyticTools(instance, analyticToolsProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider,
      Provider<AnalyticTools> analyticToolsProvider) {
    return new LoginViewModel_Factory(registrationRepositoryProvider, eventHelperProvider, currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider, analyticToolsProvider);
  }

  /**
   * Calls only the constructor and leaves every member-injected field unset.
   */
  public static LoginViewModel newInstance(RegistrationRepository registrationRepository,
      EventHelper eventHelper) {
    return new LoginViewModel(registrationRepository, eventHelper);
  }
}
