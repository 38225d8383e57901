/*
 * Builds a SearchVendorsViewModel in two stages. First it passes the repository, current user
 * manager, event helper, province enum and feature flag helper to the constructor. Then it sets
 * three members through NewBaseViewModel_MembersInjector: a current user manager, a view event
 * manager and a view error mapper. All eight providers are stored when the factory is created and
 * resolved only inside get, so each call yields a new view model built from freshly resolved
 * dependencies. The static newInstance performs only the first stage.
 */
package com.bratera.app.feature.search.vendor.peresentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.search.vendor.domain.SearchVendorsRepository;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.event.EventHelper;
import com.bratera.app.util.enums.province.ProvinceEnum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchVendorsViewModel_Factory implements Factory<SearchVendorsViewModel> {
  /**
   * Feeds the constructor's CurrentUserManager argument. The member set by
   * NewBaseViewModel_MembersInjector draws from currentUserManagerProvider2 instead, so the two
   * get() calls are made separately.
   */
  private final Provider<SearchVendorsRepository> vendorSearchRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<ProvinceEnum> provinceEnumProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  /**
   * The constructor and create take the same eight providers in the same order. The two
   * CurrentUserManager slots share a type, so swapping them would still compile.
   */
  public SearchVendorsViewModel_Factory(
      Provider<SearchVendorsRepository> vendorSearchRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider, Provider<ProvinceEnum> provinceEnumProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.vendorSearchRepositoryProvider = vendorSearchRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.provinceEnumProvider = provinceEnumProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SearchVendorsViewModel get() {
    // Construction must come first, because the member injections below need an existing instance
    // to write into.
    SearchVendorsViewModel instance = newInstance(vendorSearchRepositoryProvider.get(), currentUserManagerProvider.get(), eventHelperProvider.get(), provinceEnumProvider.get(), featureFlagHelperProvider.get());
    // These members are set only after the constructor returns, so code in the constructor body
    // cannot rely on them.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static SearchVendorsViewModel_Factory create(
      Provider<SearchVendorsRepository> vendorSearchRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider, Provider<ProvinceEnum> provinceEnumProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SearchVendorsViewModel_Factory(vendorSearchRepositoryProvider, currentUserManagerProvider, eventHelperProvider, provinceEnumProvider, featureFlagHelperProvider, currentUserManagerProvider2, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Returns a view model whose three injected members are not yet set. A caller using it directly
   * must inject them afterwards, as get does.
   */
  public static SearchVendorsViewModel newInstance(SearchVendorsRepository vendorSearchRepository,
      CurrentUserManager currentUserManager, EventHelper eventHelper, ProvinceEnum provinceEnum,
      FeatureFlagHelper featureFlagHelper) {
    return new SearchVendorsViewModel(vendorSearchRepository, currentUserManager, eventHelper, provinceEnum, featureFlagHelper);
  }
}
