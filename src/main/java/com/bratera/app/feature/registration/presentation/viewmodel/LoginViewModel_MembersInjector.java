/*
 * Fills the injectable members of an existing LoginViewModel. It covers the current user manager,
 * view event mapper and view error mapper declared on the NewBaseViewModel base, plus
 * LoginViewModel's own analyticTools field. injectMembers pulls one value from each provider and
 * delegates to the base class's static injectors before the local one. The static
 * injectAnalyticTools is also what LoginViewModel_Factory calls after construction, so both paths
 * set the field the same way.
 */
package com.bratera.app.feature.registration.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventMapper;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.tools.AnalyticTools;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * This injector takes a ViewEventMapper and calls injectViewEventMapper, whereas the factory
   * passes a ViewEventManager to injectViewEventManager.
   */
  private final Provider<ViewEventMapper> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  private final Provider<AnalyticTools> analyticToolsProvider;

  public LoginViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider, Provider<AnalyticTools> analyticToolsProvider) {
          this.currentUserManagerProvider = currentUserManagerProvider;
          this.viewEventMapperProvider = viewEventMapperProvider;
          this.viewErrorMapperProvider = viewErrorMapperProvider;
          this.analyticToolsProvider = analyticToolsProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider, Provider<AnalyticTools> analyticToolsProvider) {
    return new LoginViewModel_MembersInjector(currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider, analyticToolsProvider);
  }

  /**
   * Base-class members are set first and the subclass field last, so code in the analyticTools
   * setup path can already see the base members.
   */
  @Override
  public void injectMembers(LoginViewModel instance) {
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventMapper(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    injectAnalyticTools(instance, analyticToolsProvider.get());
  }

  /**
   * Injects the dependency into the {@code analyticTools} property.
   */
  @InjectedFieldSignature("com.bratera.app.feature.registration.presentation.viewmodel.LoginViewModel.analyticTools")
  public static void injectAnalyticTools(LoginViewModel instance,
      AnalyticTools analyticTools) {
    // This is a direct field write, so analyticTools must stay non-private and visible to this
    // package.
    instance.analyticTools = analyticTools;
  }
}
