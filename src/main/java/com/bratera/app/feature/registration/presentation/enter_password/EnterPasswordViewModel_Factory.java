/*
 * Builds EnterPasswordViewModel instances for dependency injection. Nine providers are captured
 * once in the constructor, and each get() call asks every provider for its value and hands the
 * nine results to newInstance, which calls the view model constructor. create is a static wrapper
 * around the constructor. newInstance can also be called directly when the caller already holds
 * concrete dependencies. The factory's only state is the final provider fields, set once.
 */
package com.bratera.app.feature.registration.presentation.enter_password;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository;
import com.bratera.app.feature.registration.util.ValidationUtil;
import com.bratera.app.network.auth.AuthTokenStore;
import com.bratera.app.tracker.common.EventHelper;
import com.bratera.app.tracker.domain.tools.AnalyticTools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing in this class keeps a built view model, so every get() call produces a new
 * EnterPasswordViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnterPasswordViewModel_Factory implements Factory<EnterPasswordViewModel> {
  // Providers are stored instead of their values, so each dependency is resolved when get() runs
  // rather than when the factory is built.
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<AnalyticTools> analyticToolsProvider;

  private final Provider<ValidationUtil> validationUtilProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  // Holds a ViewEventManager despite its name, and feeds the vEventMapper parameter of the view
  // model constructor.
  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  // get() dereferences every one of these providers without a check, so all nine must be non-null
  // for it to succeed.
  public EnterPasswordViewModel_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AnalyticTools> analyticToolsProvider,
      Provider<ValidationUtil> validationUtilProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.analyticToolsProvider = analyticToolsProvider;
    this.validationUtilProvider = validationUtilProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
  }

  @Override
  public EnterPasswordViewModel get() {
    // Providers are read left to right in the view model constructor's parameter order. If any
    // provider's get() throws, no view model is built and the exception reaches the caller.
    return newInstance(registrationRepositoryProvider.get(), eventHelperProvider.get(), authTokenStoreProvider.get(), analyticToolsProvider.get(), validationUtilProvider.get(), stringUtilsProvider.get(), vEventMapperProvider.get(), currentUserManagerProvider.get(), vErrorMapperProvider.get());
  }

  // Equivalent to calling the constructor: it does no validation and returns a new factory on each
  // call.
  public static EnterPasswordViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AnalyticTools> analyticToolsProvider,
      Provider<ValidationUtil> validationUtilProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    return new EnterPasswordViewModel_Factory(registrationRepositoryProvider, eventHelperProvider, authTokenStoreProvider, analyticToolsProvider, validationUtilProvider, stringUtilsProvider, vEventMapperProvider, currentUserManagerProvider, vErrorMapperProvider);
  }

  // Bypasses the providers entirely. The argument order here must stay aligned with the
  // EnterPasswordViewModel constructor, including ValidationUtil before StringUtils.
  public static EnterPasswordViewModel newInstance(
      RegistrationRepository registrationRepository, EventHelper eventHelper,
      AuthTokenStore authTokenStore, AnalyticTools analyticTools, ValidationUtil validationUtil,
      StringUtils stringUtils, ViewEventManager vEventMapper, CurrentUserManager currentUserManager,
      ViewErrorMapper vErrorMapper) {
    return new EnterPasswordViewModel(registrationRepository, eventHelper, authTokenStore, analyticTools, validationUtil, stringUtils, vEventMapper, currentUserManager, vErrorMapper);
  }
}
