/*
 * Builds SignUPViewModel instances for dependency injection. Eight providers are kept from
 * construction, and each get() resolves all of them and passes the results to newInstance, which
 * invokes the SignUPViewModel constructor. create mirrors the constructor as a static call.
 * newInstance accepts already-resolved dependencies. Unlike the enter-password factory, there is
 * no ValidationUtil, and StringUtils comes last in every parameter list.
 */
package com.bratera.app.feature.registration.presentation.signup;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository;
import com.bratera.app.network.auth.AuthTokenStore;
import com.bratera.app.tracker.common.EventHelper;
import com.bratera.app.tracker.domain.tools.AnalyticTools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No built view model is kept, so each get() call returns a new SignUPViewModel.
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
public final class SignUPViewModel_Factory implements Factory<SignUPViewModel> {
  // Stores providers rather than resolved objects, deferring each lookup to the moment get() runs.
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<AnalyticTools> analyticToolsProvider;

  // Typed as ViewEventManager despite the field name, and passed as the vEventMapper constructor
  // argument.
  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  // get() calls each stored provider without a null check, so all eight must be non-null.
  public SignUPViewModel_Factory(Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AnalyticTools> analyticToolsProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider, Provider<StringUtils> stringUtilsProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.analyticToolsProvider = analyticToolsProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public SignUPViewModel get() {
    // Resolution order follows the constructor parameters, ending with stringUtilsProvider. An
    // exception from any provider aborts construction and propagates.
    return newInstance(registrationRepositoryProvider.get(), eventHelperProvider.get(), authTokenStoreProvider.get(), analyticToolsProvider.get(), vEventMapperProvider.get(), currentUserManagerProvider.get(), vErrorMapperProvider.get(), stringUtilsProvider.get());
  }

  // Static equivalent of the constructor, with no validation; every call returns a new factory.
  public static SignUPViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AnalyticTools> analyticToolsProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider, Provider<StringUtils> stringUtilsProvider) {
    return new SignUPViewModel_Factory(registrationRepositoryProvider, eventHelperProvider, authTokenStoreProvider, analyticToolsProvider, vEventMapperProvider, currentUserManagerProvider, vErrorMapperProvider, stringUtilsProvider);
  }

  // Usable without providers. Keep this parameter order, with StringUtils last, in step with the
  // SignUPViewModel constructor.
  public static SignUPViewModel newInstance(RegistrationRepository registrationRepository,
      EventHelper eventHelper, AuthTokenStore authTokenStore, AnalyticTools analyticTools,
      ViewEventManager vEventMapper, CurrentUserManager currentUserManager,
      ViewErrorMapper vErrorMapper, StringUtils stringUtils) {
    return new SignUPViewModel(registrationRepository, eventHelper, authTokenStore, analyticTools, vEventMapper, currentUserManager, vErrorMapper, stringUtils);
  }
}
