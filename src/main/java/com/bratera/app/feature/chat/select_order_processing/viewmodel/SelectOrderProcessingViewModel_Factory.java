/*
 * Builds SelectOrderProcessingViewModel instances for Dagger and Hilt's view-model support. The
 * factory keeps a Provider for each of the five constructor dependencies, namely repository,
 * string utilities, current-user manager, view-event manager and view-error mapper, and get()
 * resolves all five on every call before delegating to newInstance. create is the static entry a
 * component uses to pass the providers in; newInstance builds the view model from dependencies
 * already resolved. Nothing is cached, so each get() yields a new view model.
 */
package com.bratera.app.feature.chat.select_order_processing.viewmodel;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.chat.select_order_processing.domain.SelectOrderProcessingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectOrderProcessingViewModel_Factory implements Factory<SelectOrderProcessingViewModel> {
  private final Provider<SelectOrderProcessingRepository> selectOrderProcessingRepositoryProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SelectOrderProcessingViewModel_Factory(
      Provider<SelectOrderProcessingRepository> selectOrderProcessingRepositoryProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.selectOrderProcessingRepositoryProvider = selectOrderProcessingRepositoryProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SelectOrderProcessingViewModel get() {
    // Providers are resolved left to right in constructor order, so any provider that builds its
    // value on demand does so here, before the view model exists.
    return newInstance(selectOrderProcessingRepositoryProvider.get(), stringUtilsProvider.get(), currentUserManagerProvider.get(), viewEventManagerProvider.get(), viewErrorMapperProvider.get());
  }

  public static SelectOrderProcessingViewModel_Factory create(
      Provider<SelectOrderProcessingRepository> selectOrderProcessingRepositoryProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // Only stores the five providers; nothing is resolved until get() is called.
    return new SelectOrderProcessingViewModel_Factory(selectOrderProcessingRepositoryProvider, stringUtilsProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Parameter order mirrors the view model constructor exactly, so adding a constructor dependency
   * needs a new field, constructor parameter, create parameter and argument here.
   */
  public static SelectOrderProcessingViewModel newInstance(
      SelectOrderProcessingRepository selectOrderProcessingRepository, StringUtils stringUtils,
      CurrentUserManager currentUserManager, ViewEventManager viewEventManager,
      ViewErrorMapper viewErrorMapper) {
    return new SelectOrderProcessingViewModel(selectOrderProcessingRepository, stringUtils, currentUserManager, viewEventManager, viewErrorMapper);
  }
}
