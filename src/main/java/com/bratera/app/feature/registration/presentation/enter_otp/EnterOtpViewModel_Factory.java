/*
 * Assembles EnterOtpViewModel for Dagger from ten dependencies, each held as a Provider. The
 * constructor and create only store the providers, and nothing is resolved until get() asks every
 * provider for a value and passes all ten to newInstance. newInstance is a plain constructor call
 * for cases where the dependencies are already at hand. The qualifier metadata names
 * ApplicationContext, the qualifier Dagger uses to choose which Context binding to supply.
 */
package com.bratera.app.feature.registration.presentation.enter_otp;

import android.content.Context;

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

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EnterOtpViewModel_Factory implements Factory<EnterOtpViewModel> {
  /**
   * Providers are stored instead of values so that each get() resolves its dependencies at that
   * moment; whether those are new objects or shared ones depends on each binding's scope, not on
   * this class.
   */
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<AnalyticTools> analyticToolsProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * Despite its name, this provider yields a ViewEventManager, which is passed as the vEventMapper
   * argument.
   */
  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  private final Provider<ValidationUtil> validationUtilProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; none of them is called here, so building the factory creates no
   * dependency.
   */
  public EnterOtpViewModel_Factory(Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AnalyticTools> analyticToolsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider,
      Provider<ValidationUtil> validationUtilProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<Context> contextProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.analyticToolsProvider = analyticToolsProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
    this.validationUtilProvider = validationUtilProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterOtpViewModel get() {
    // Each call resolves all ten providers in the order listed and builds a new view model; if any
    // provider throws, construction stops before the constructor runs.
    return newInstance(registrationRepositoryProvider.get(), eventHelperProvider.get(), authTokenStoreProvider.get(), analyticToolsProvider.get(), currentUserManagerProvider.get(), vEventMapperProvider.get(), vErrorMapperProvider.get(), validationUtilProvider.get(), stringUtilsProvider.get(), contextProvider.get());
  }

  /**
   * Works the same as the constructor, with no checks or caching, so each call returns a separate
   * factory.
   */
  public static EnterOtpViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AnalyticTools> analyticToolsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider,
      Provider<ValidationUtil> validationUtilProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<Context> contextProvider) {
    return new EnterOtpViewModel_Factory(registrationRepositoryProvider, eventHelperProvider, authTokenStoreProvider, analyticToolsProvider, currentUserManagerProvider, vEventMapperProvider, vErrorMapperProvider, validationUtilProvider, stringUtilsProvider, contextProvider);
  }

  /**
   * Arguments go straight to the EnterOtpViewModel constructor in the same order, with no null
   * checks here.
   */
  public static EnterOtpViewModel newInstance(RegistrationRepository registrationRepository,
      EventHelper eventHelper, AuthTokenStore authTokenStore, AnalyticTools analyticTools,
      CurrentUserManager currentUserManager, ViewEventManager vEventMapper,
      ViewErrorMapper vErrorMapper, ValidationUtil validationUtil, StringUtils stringUtils,
      Context context) {
    return new EnterOtpViewModel(registrationRepository, eventHelper, authTokenStore, analyticTools, currentUserManager, vEventMapper, vErrorMapper, validationUtil, stringUtils, context);
  }
}
