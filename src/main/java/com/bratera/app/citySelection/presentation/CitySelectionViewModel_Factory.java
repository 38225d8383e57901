/*
 * Creates CitySelectionViewModel instances in two stages: the constructor receives only the
 * ProvinceRepository, and the current-user manager, view event manager and view error mapper are
 * then set through the NewBaseViewModel member injector. get() performs both stages, so callers
 * receive a fully populated view model, while newInstance alone yields one whose injected base
 * members are not yet set.
 */
package com.bratera.app.citySelection.presentation;

import com.bratera.app.citySelection.data.province.ProvinceRepository;
import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CitySelectionViewModel_Factory implements Factory<CitySelectionViewModel> {
  private final Provider<ProvinceRepository> provinceRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public CitySelectionViewModel_Factory(Provider<ProvinceRepository> provinceRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.provinceRepositoryProvider = provinceRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public CitySelectionViewModel get() {
    // The constructor runs before any of the three injections below, so code in the view model's
    // constructor cannot rely on the base members being present yet.
    CitySelectionViewModel instance = newInstance(provinceRepositoryProvider.get());
    // The three base members are set in the order user manager, event manager, error mapper, the
    // same order CitySelectionViewModel_MembersInjector uses, with each provider resolved once per
    // view model.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static CitySelectionViewModel_Factory create(
      Provider<ProvinceRepository> provinceRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new CitySelectionViewModel_Factory(provinceRepositoryProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  public static CitySelectionViewModel newInstance(ProvinceRepository provinceRepository) {
    return new CitySelectionViewModel(provinceRepository);
  }
}
